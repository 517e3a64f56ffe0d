/*
 * Integer ids for the bindable property names that binding expressions refer to.
 */
package com.cylario.media;

public class BR {
  public static final int _all = 0;

  public static final int info = 1;

  public static final int item = 2;

  public static final int playerDetailsHeader = 3;
}

/*
 * Integer ids for bindable variables, from _all at 0 to playerDetailsHeader at 3.
 */
package com.cylario.squad;

public class BR {
  public static final int _all = 0;

  public static final int info = 1;

  public static final int item = 2;

  public static final int playerDetailsHeader = 3;
}

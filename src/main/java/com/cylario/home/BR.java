/*
 * Integer ids naming the bindable variables for this package's bindings.
 */
package com.cylario.home;

public class BR {
  public static final int _all = 0;

  public static final int info = 1;

  public static final int item = 2;

  public static final int playerDetailsHeader = 3;
}

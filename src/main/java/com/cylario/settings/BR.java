/*
 * Integer ids for bindable property names; _all (0) stands for every property.
 */
package com.cylario.settings;

public class BR {
  public static final int _all = 0;

  public static final int info = 1;

  public static final int item = 2;

  public static final int playerDetailsHeader = 3;
}

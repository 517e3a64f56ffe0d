package com.galvimex.components.adapter;

/**
 * Bindable property ids of the components library, numbered as in the app's modules (their BR
 * classes give item the same id), so setting "item" through this class reaches every row binding.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 2;
}

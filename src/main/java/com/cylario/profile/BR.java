package com.cylario.profile;

/**
 * Ids for bindable properties, numbered as in the app's other modules; 0 means all properties
 * changed.
 */
public class BR {
  /**
   * These ids must stay in step with InnerBrLookup in DataBinderMapperImpl.
   */
  public static final int _all = 0;

  public static final int info = 1;

  public static final int item = 2;
}

/*
 * Integer ids for bindable variable names, which DataBinderMapperImpl turns back into strings.
 */
package com.vp.tribetv;

public class BR {
  public static final int _all = 0;

  public static final int category = 1;

  public static final int imageUrl = 2;

  public static final int itemClickListener = 3;

  public static final int video = 4;

  public static final int videoSelect = 5;
}

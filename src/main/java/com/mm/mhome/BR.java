/*
 * Gives each listed name its own int constant, 0 through 11, with no state or methods.
 */
package com.mm.mhome;

public class BR {
  /**
   * Zero is held by _all, so each named entry uses 1 or above.
   */
  public static final int _all = 0;

  public static final int bean = 2;

  public static final int homeUserAndLevelBean = 3;

  public static final int isLogin = 4;

  public static final int levelBeanItem = 5;

  public static final int listener = 6;

  public static final int rvAdapter = 7;

  public static final int RvLayoutManager = 1;

  public static final int showMicro = 8;

  public static final int videoItem = 9;

  public static final int viewModel = 10;

  public static final int vm = 11;
}

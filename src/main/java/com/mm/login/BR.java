package com.mm.login;

/**
 * Fixed ids that bindings use to name properties; 0 is reserved for _all, the rest follow.
 * Ids for data-binding variables; each layout binding refers to a variable by one of these ints,
 * so a value must not be reused for a different name.
 */
public class BR {
  public static final int RvLayoutManager = 1;

  public static final int _all = 0;

  public static final int bean = 2;

  public static final int homeUserAndLevelBean = 3;

  public static final int isLogin = 4;

  public static final int levelBeanItem = 5;

  public static final int listener = 6;

  public static final int rvAdapter = 7;

  public static final int showMicro = 8;

  public static final int videoItem = 9;

  public static final int viewModel = 10;

  public static final int vm = 11;
}

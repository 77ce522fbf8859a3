package com.mm.common;

/** Binding variable ids of com.mm.common: its layouts declare none. */
public class BR {
  public static final int _all = 0;
}

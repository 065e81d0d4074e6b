package com.melsavex.lienviet24h;

public class BR {
  public static final int _all = 0;

  public static final int backgroundColor = 1;
  public static final int data = 2;
  public static final int formState = 3;
  public static final int highlighted = 4;
  public static final int item = 5;
  public static final int model = 6;
  public static final int param = 7;
  public static final int presenter = 8;
  public static final int rate = 9;
  public static final int showDetail = 10;
  public static final int viewModel = 11;
}

package com.melsavex.lienviet24h;

public class BR {
  public static final int _all = 0;

  public static final int backgroundColor = 1;
  public static final int data = 2;
  public static final int formState = 3;
  public static final int highlighted = 4;
  public static final int item = 5;
  public static final int message = 6;
  public static final int model = 7;
  public static final int param = 8;
  public static final int presenter = 9;
  public static final int rate = 10;
  public static final int showDetail = 11;
  public static final int title = 12;
  public static final int viewModel = 13;
}

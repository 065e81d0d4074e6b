package com.melsavex.lienviet24h;

public class BR {
  public static final int _all = 0;

  public static final int backgroundColor = 1;
  public static final int message = 2;
  public static final int model = 3;
  public static final int presenter = 4;
  public static final int rate = 5;
  public static final int title = 6;
  public static final int viewModel = 7;
}

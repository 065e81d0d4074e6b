package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;

/**
 * Gson model for one interest-rate row. Every rate is kept as the string received, and nothing
 * here parses or formats it.
 */
public class InterestRateItem {

  @SerializedName("finalInterest")
  @Expose
  private String finalInterest;
  @SerializedName("monthlyInterest")
  @Expose
  private String monthlyInterest;
  @SerializedName("period")
  @Expose
  private String period;
  @SerializedName("prepaidInterest")
  @Expose
  private String prepaidInterest;
  @SerializedName("quarterlyInterest")
  @Expose
  private String quarterlyInterest;

  public String getFinalInterest() {
    return finalInterest;
  }

  public String getMonthlyInterest() {
    return monthlyInterest;
  }

  public String getPeriod() {
    return period;
  }

  /**
   * Maps the period code passed in and ignores this row's own period field. A null argument makes
   * the String switch throw NullPointerException.
   */
  public String getPeriodName(String period) {
    switch (period) {
      case "KKH":
        // Labels are read from the application's string resources on every call and are not cached
        // here.
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_KKH);
      case "01W":
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_01W);
      case "02W":
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_02W);
      case "03W":
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_03W);
      case "01M":
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_01M);
      case "02M":
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_02M);
      case "03M":
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_03M);
      case "04M":
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_04M);
      case "05M":
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_05M);
      case "06M":
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_06M);
      case "07M":
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_07M);
      case "08M":
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_08M);
      case "09M":
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_09M);
      case "10M":
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_10M);
      case "11M":
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_11M);
      case "12M":
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_12M);
      case "13M":
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_13M);
      case "15M":
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_15M);
      case "16M":
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_16M);
      case "18M":
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_18M);
      case "24M":
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_24M);
      case "25M":
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_25M);
      case "36M":
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_36M);
      case "48M":
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_48M);
      case "60M":
        return MFPApplication.getInstance().getString(R.string.interest_rate_period_60M);
      // An unknown code is returned as-is, so a new period shows its raw code until a case and a
      // matching string resource are added.
      default:
        return period;
    }
  }

  public String getPrepaidInterest() {
    return prepaidInterest;
  }

  public String getQuarterlyInterest() {
    return quarterlyInterest;
  }
}

package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;

/**
 * Gson model for one savings product option. All values, dates and rates included, are kept as
 * strings.
 */
public class SavingsInterestOption {

  @SerializedName("accountClass")
  @Expose
  private String accountClass;
  @SerializedName("accountClassName")
  @Expose
  private String accountClassName;
  @SerializedName("effectDate")
  @Expose
  private String effectDate;
  @SerializedName("expireDate")
  @Expose
  private String expireDate;
  @SerializedName("interestDefault")
  @Expose
  private String interestDefault;
  @SerializedName("interestExpectAmount")
  @Expose
  private String interestExpectAmount;
  @SerializedName("period")
  @Expose
  private String period;
  @SerializedName("savingsInterest")
  @Expose
  private String savingsInterest;
  @SerializedName("savingsInterestType")
  @Expose
  private String savingsInterestType;
  @SerializedName("savingsInterestUnlimited")
  @Expose
  private String savingsInterestUnlimited;
  @SerializedName("status")
  @Expose
  private String status;
  @SerializedName("unit")
  @Expose
  private String unit;

  public String getAccountClass() {
    return accountClass;
  }

  public String getAccountClassName() {
    return accountClassName;
  }

  public String getEffectDate() {
    return effectDate;
  }

  public String getExpireDate() {
    return expireDate;
  }

  public String getInterestDefault() {
    return interestDefault;
  }

  public String getInterestExpectAmount() {
    return interestExpectAmount;
  }

  public String getPeriod() {
    return period;
  }

  public String getSavingsInterest() {
    return savingsInterest;
  }

  public String getSavingsInterestType() {
    return savingsInterestType;
  }

  public String getSavingsInterestUnlimited() {
    return savingsInterestUnlimited;
  }

  public String getStatus() {
    return status;
  }

  public String getUnit() {
    return unit;
  }

  /**
   * Switching on unit throws NullPointerException when unit is null. For "W" and "M", period is
   * passed as the format argument of the weekly or monthly string. With unit "M" and period "6",
   * the monthly resource is formatted with "6".
   */
  public String getUnitName() {
    switch (unit) {
      case "W":
        return MFPApplication.getInstance().getString(R.string.open_saving_w, period);
      case "M":
        return MFPApplication.getInstance().getString(R.string.open_saving_m, period);
    }
    // Any other unit is returned as its raw code, without the period.
    return unit;
  }

  public void setAccountClass(String accountClass) {
    this.accountClass = accountClass;
  }

  public void setAccountClassName(String accountClassName) {
    this.accountClassName = accountClassName;
  }

  public void setEffectDate(String effectDate) {
    this.effectDate = effectDate;
  }

  public void setExpireDate(String expireDate) {
    this.expireDate = expireDate;
  }

  public void setInterestDefault(String interestDefault) {
    this.interestDefault = interestDefault;
  }

  public void setInterestExpectAmount(String interestExpectAmount) {
    this.interestExpectAmount = interestExpectAmount;
  }

  public void setPeriod(String period) {
    this.period = period;
  }

  public void setSavingsInterest(String savingsInterest) {
    this.savingsInterest = savingsInterest;
  }

  public void setSavingsInterestType(String savingsInterestType) {
    this.savingsInterestType = savingsInterestType;
  }

  public void setSavingsInterestUnlimited(String savingsInterestUnlimited) {
    this.savingsInterestUnlimited = savingsInterestUnlimited;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }

  /**
   * Builds unit label, " - ", savingsInterest, then the interest suffix resource. With unit "M",
   * period "6" and savingsInterest "5.5", this gives the monthly label for 6 followed by " - 5.5"
   * and the suffix. String.concat throws NullPointerException if savingsInterest is null, and
   * getUnitName throws if unit is null.
   */
  @Override
  public String toString() {
    return getUnitName()
        .concat(" - ")
        .concat(savingsInterest)
        .concat(MFPApplication.getInstance().getString(R.string.open_saving_common_interest));
  }
}

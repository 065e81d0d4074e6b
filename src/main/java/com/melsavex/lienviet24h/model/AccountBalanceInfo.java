package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Account details mapped by Gson. Balance and limit fields are boxed Long and stay null when the
 * key is absent. The status and flag fields are int and default to 0.
 */
public class AccountBalanceInfo {

    @Expose
    @SerializedName("accountStatus")
    private String accountStatus;

    /**
     * Unboxing any of the Long getters into a long throws NullPointerException when the server
     * left that key out.
     */
    @Expose
    @SerializedName("amountLimit")
    private Long amountLimit;

    @Expose
    @SerializedName("availableBalance")
    private Long availableBalance;

    @Expose
    @SerializedName("blockedAmount")
    private Long blockedAmount;

    /**
     * creditStatus, debitStatus, modNo and primaryAccount read 0 both when the server sends 0 and
     * when the key is missing.
     */
    @Expose
    @SerializedName("creditStatus")
    private int creditStatus;

    @Expose
    @SerializedName("currency")
    private String currency;

    @Expose
    @SerializedName("currentBalance")
    private Long currentBalance;

    @Expose
    @SerializedName("debitStatus")
    private int debitStatus;

    @Expose
    @SerializedName("minBalance")
    private Long minBalance;

    @Expose
    @SerializedName("modNo")
    private int modNo;

    @Expose
    @SerializedName("numberLimit")
    private Long numberLimit;

    /**
     * Kept as raw text; no date parsing happens here.
     */
    @Expose
    @SerializedName("openDateStr")
    private String openDateStr;

    @Expose
    @SerializedName("overdraftAmount")
    private Long overdraftAmount;

    @Expose
    @SerializedName("primaryAccount")
    private int primaryAccount;

    public String getAccountStatus() {
        return accountStatus;
    }

    public Long getAmountLimit() {
        return amountLimit;
    }

    public Long getAvailableBalance() {
        return availableBalance;
    }

    public Long getBlockedAmount() {
        return blockedAmount;
    }

    public int getCreditStatus() {
        return creditStatus;
    }

    public String getCurrency() {
        return currency;
    }

    public Long getCurrentBalance() {
        return currentBalance;
    }

    public int getDebitStatus() {
        return debitStatus;
    }

    public Long getMinBalance() {
        return minBalance;
    }

    public int getModNo() {
        return modNo;
    }

    public Long getNumberLimit() {
        return numberLimit;
    }

    public String getOpenDateStr() {
        return openDateStr;
    }

    public Long getOverdraftAmount() {
        return overdraftAmount;
    }

    public int getPrimaryAccount() {
        return primaryAccount;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public void setAmountLimit(Long amountLimit) {
        this.amountLimit = amountLimit;
    }

    public void setAvailableBalance(Long availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setBlockedAmount(Long blockedAmount) {
        this.blockedAmount = blockedAmount;
    }

    public void setCreditStatus(int creditStatus) {
        this.creditStatus = creditStatus;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCurrentBalance(Long currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setDebitStatus(int debitStatus) {
        this.debitStatus = debitStatus;
    }

    public void setMinBalance(Long minBalance) {
        this.minBalance = minBalance;
    }

    public void setModNo(int modNo) {
        this.modNo = modNo;
    }

    public void setNumberLimit(Long numberLimit) {
        this.numberLimit = numberLimit;
    }

    public void setOpenDateStr(String openDateStr) {
        this.openDateStr = openDateStr;
    }

    public void setOverdraftAmount(Long overdraftAmount) {
        this.overdraftAmount = overdraftAmount;
    }

    public void setPrimaryAccount(int primaryAccount) {
        this.primaryAccount = primaryAccount;
    }
}

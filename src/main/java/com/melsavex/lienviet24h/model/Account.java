/*
 * Holds one account as Gson reads it from JSON: number, name, available balance and a default
 * flag. toString gives the account a short text label, built only from the number.
 */
package com.melsavex.lienviet24h.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Account {

    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    @Expose
    @SerializedName("availBalance")
    private String availBalance;

    @Expose
    @SerializedName("accountName")
    private String accountName;

    /**
     * Gson fills this from the JSON key isDefault. The getter is isDefault() and the setter is
     * setDefault().
     */
    @Expose
    @SerializedName("isDefault")
    private boolean isDefault;

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAvailBalance() {
        return availBalance;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAvailBalance(String availBalance) {
        this.availBalance = availBalance;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    @Override
    public String toString() {
        // Gives an empty string when accountNo is null or empty, so the label never reads "STK
        // null". For accountNo "12345" the result is "STK 12345".
        return !TextUtils.isEmpty(accountNo) ? "STK " + accountNo : "";
    }

}

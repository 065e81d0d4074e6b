/*
 * Holds one account record that Gson fills from JSON, each @SerializedName key setting its field,
 * and builds a short label in toString. Values are kept as sent, so availBalance stays text and is
 * never parsed.
 */
package com.melsavex.lienviet24h.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountInfo {
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("accountType")
    private String accountType;
    @Expose
    @SerializedName("availBalance")
    private String availBalance;
    /**
     * An absent isDefault key leaves false, which reads the same as an explicit false.
     */
    @Expose
    @SerializedName("isDefault")
    private boolean isDefault;
    @Expose
    @SerializedName("userName")
    private String userName;

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getAvailBalance() {
        return availBalance;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAvailBalance(String availBalance) {
        this.availBalance = availBalance;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public String toString() {
        // TextUtils.isEmpty covers both null and zero length: accountNo "123" with type null gives
        // "STK 123", and with type "A" gives "STK 123 A".
        if (TextUtils.isEmpty(accountType)) return "STK " + accountNo;
        return "STK " + accountNo + " " + accountType;
    }
}

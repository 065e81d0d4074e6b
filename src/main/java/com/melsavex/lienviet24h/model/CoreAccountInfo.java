package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoreAccountInfo {

    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    @Expose
    @SerializedName("primaryAccount")
    private String primaryAccount;

    @Expose
    @SerializedName("haveInWallet")
    private String haveInWallet;

    @Expose
    @SerializedName("actionType")
    private String actionType;

    @Expose
    @SerializedName("accountName")
    private String accountName;

    @Expose
    @SerializedName("cifNo")
    private String cifNo;

    @Expose
    @SerializedName("accountClass")
    private String accountClass;

    public String getAccountNo() {
        return accountNo;
    }

    public void setPrimaryAccount(String primaryAccount) {
        this.primaryAccount = primaryAccount;
    }

    public void setHaveInWallet(String haveInWallet) {
        this.haveInWallet = haveInWallet;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setCifNo(String cifNo) {
        this.cifNo = cifNo;
    }

    public void setAccountClass(String accountClass) {
        this.accountClass = accountClass;
    }
}

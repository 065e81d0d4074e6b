/*
 * Request body naming an account number and an amount, both strings readable through getters. It
 * also holds a nested TermSavingsAccount under savCoreAccount.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.TermSavingsAccount;

public class TransferAmountRequest extends BaseRequest {
    @SerializedName("transAccountNo")
    @Expose
    private String transAccountNo;

    /**
     * A string, not a number; callers read it back through getAmount.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    /**
     * This class has no getter for it, and it stays null until setSavCoreAccount is called.
     */
    @SerializedName("savCoreAccount")
    @Expose
    private TermSavingsAccount savCoreAccount;


    public void setSavCoreAccount(TermSavingsAccount savCoreAccount) {
        this.savCoreAccount = savCoreAccount;
    }

    public String getAmount() {
        return amount;
    }

    public String getTransAccountNo() {
        return this.transAccountNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTransAccountNo(String transAccountNo) {
        this.transAccountNo = transAccountNo;
    }

}

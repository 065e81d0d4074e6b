/*
 * Carries a savings transfer: otp, amount and transAccountNo as strings, the same keys
 * LoanTransferRequest uses, plus a TermSavingsAccount nested under savCoreAccount.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.TermSavingsAccount;

public class SavingsTransferRequest extends BaseRequest {
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("transAccountNo")
    @Expose
    private String transAccountNo;
    /**
     * Stored by reference, so later changes to the account object passed in appear when the
     * request is serialized.
     */
    @SerializedName("savCoreAccount")
    @Expose
    private TermSavingsAccount savCoreAccount;

    public void setSavCoreAccount(TermSavingsAccount savCoreAccount) {
        this.savCoreAccount = savCoreAccount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setTransAccountNo(String transAccountNo) {
        this.transAccountNo = transAccountNo;
    }
}

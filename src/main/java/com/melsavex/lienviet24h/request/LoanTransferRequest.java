/*
 * Carries a loan transfer: otp, amount, loanChannel and transAccountNo as strings, plus a
 * LoanContract under loanAccount and a LoanInterest under loanTransfer, both written as nested
 * JSON objects. SavingsTransferRequest shares the otp, amount and transAccountNo keys.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.LoanContract;
import com.melsavex.lienviet24h.model.LoanInterest;

public class LoanTransferRequest extends BaseRequest {

    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("loanChannel")
    @Expose
    private String loanChannel;
    @SerializedName("transAccountNo")
    @Expose
    private String transAccountNo;
    /**
     * Named loanAccount but typed LoanContract; setLoanAccount takes the contract object and
     * stores it by reference.
     */
    @SerializedName("loanAccount")
    @Expose
    private LoanContract loanAccount;
    @SerializedName("loanTransfer")
    @Expose
    private LoanInterest loanTransfer;

    public void setLoanAccount(LoanContract loanAccount) {
        this.loanAccount = loanAccount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setLoanChannel(String loanChannel) {
        this.loanChannel = loanChannel;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setTransAccountNo(String transAccountNo) {
        this.transAccountNo = transAccountNo;
    }

    public void setLoanTransfer(LoanInterest loanTransfer) {
        this.loanTransfer = loanTransfer;
    }
}

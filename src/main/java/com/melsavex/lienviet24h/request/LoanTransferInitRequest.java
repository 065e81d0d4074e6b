package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.LoanContract;
import com.melsavex.lienviet24h.model.LoanInterest;

/**
 * Mixes flat strings with two nested objects. loanAccount and loanTransfer are written as JSON
 * objects under their own keys.
 */
public class LoanTransferInitRequest extends BaseRequest {
    @Expose
    @SerializedName("transferParams")
    private String transferParams;

    @Expose
    @SerializedName("transAccountNo")
    private String transAccountNo;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("loanChannel")
    private String loanChannel;
    @Expose
    @SerializedName("loanAccount")
    private LoanContract loanAccount;
    @Expose
    @SerializedName("loanTransfer")
    private LoanInterest loanTransfer;

    /**
     * Stores the reference, so changes to the LoanContract made before sending are included.
     */
    public void setLoanAccount(LoanContract loanAccount) {
        this.loanAccount = loanAccount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setLoanChannel(String loanChannel) {
        this.loanChannel = loanChannel;
    }

    public void setTransAccountNo(String transAccountNo) {
        this.transAccountNo = transAccountNo;
    }

    public void setLoanTransfer(LoanInterest loanTransfer) {
        this.loanTransfer = loanTransfer;
    }

    public void setTransferParams(String transferParams) {
        this.transferParams = transferParams;
    }
}

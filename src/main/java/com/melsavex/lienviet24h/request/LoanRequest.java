/*
 * Requests a loan with a loanExpectedDate and a loanAmount, both strings, and a list of
 * LoanSavingsInfo entries that Gson writes as a JSON array under loanAccounts.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.LoanSavingsInfo;

import java.util.List;

public class LoanRequest extends BaseRequest {

    @SerializedName("loanExpectedDate")
    @Expose
    private String loanExpectedDate;
    @SerializedName("loanAmount")
    @Expose
    private String loanAmount;
    /**
     * The list is stored by reference, so changes the caller makes to it after setLoanAccounts
     * show up when the request is serialized.
     */
    @SerializedName("loanAccounts")
    @Expose
    private List<LoanSavingsInfo> loanAccounts;

    public void setLoanAccounts(List<LoanSavingsInfo> loanAccounts) {
        this.loanAccounts = loanAccounts;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanExpectedDate(String loanExpectedDate) {
        this.loanExpectedDate = loanExpectedDate;
    }
}

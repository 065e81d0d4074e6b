package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.LoanSavingsInfo;

import java.util.List;

public class LoanSummaryResponse extends BaseResponse {
    /**
     * Parsed as a long, unlike the string under the same key in LoanAdvisoryResponse. A fractional
     * value makes Gson throw.
     */
    @Expose
    @SerializedName("totalLoanAmount")
    private long totalLoanAmount;

    /**
     * This is a primitive, so a missing key reads as 0.
     */
    @Expose
    @SerializedName("limitRecordLoan")
    private int limitRecordLoan;

    @Expose
    @SerializedName("loanAccount")
    private List<LoanSavingsInfo> loanAccounts;

    public int getLimitRecordLoan() {
        return limitRecordLoan;
    }

    public List<LoanSavingsInfo> getLoanAccounts() {
        return loanAccounts;
    }

    public long getTotalLoanAmount() {
        return totalLoanAmount;
    }
}

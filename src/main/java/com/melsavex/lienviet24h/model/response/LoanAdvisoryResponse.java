package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.LoanPurpose;
import com.melsavex.lienviet24h.model.LoanSavingsInfo;

import java.util.List;

public class LoanAdvisoryResponse extends BaseResponse {
    /**
     * Kept as the server's string, so any formatting in it survives. Parse it before doing
     * arithmetic, and note that LoanSummaryResponse reads this key as a long.
     */
    @Expose
    @SerializedName("totalLoanAmount")
    private String totalLoanAmount;

    @Expose
    @SerializedName("loanPurposes")
    private List<LoanPurpose> loanPurposes;

    @Expose
    @SerializedName("loanAccount")
    private List<LoanSavingsInfo> loanAccounts;

    /**
     * This is the only field here with a setter. Callers can replace the parsed date after
     * deserialization.
     */
    @Expose
    @SerializedName("loanExpectedDate")
    private String loanExpectedDate;

    public void setLoanExpectedDate(String loanExpectedDate) {
        this.loanExpectedDate = loanExpectedDate;
    }

    public List<LoanSavingsInfo> getLoanAccounts() {
        return loanAccounts;
    }

    public String getLoanExpectedDate() {
        return loanExpectedDate;
    }

    public List<LoanPurpose> getLoanPurposes() {
        return loanPurposes;
    }

    public String getTotalLoanAmount() {
        return totalLoanAmount;
    }
}

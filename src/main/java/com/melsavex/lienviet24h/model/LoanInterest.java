/*
 * Wraps the single value Gson reads from the JSON key loanInterestAmount. It is kept as a string,
 * which is null when the key is missing.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanInterest {

    @Expose
    @SerializedName("loanInterestAmount")
    private String loanInterestAmount;

    public String getLoanInterestAmount() {
        return loanInterestAmount;
    }

    public void setLoanInterestAmount(String loanInterestAmount) {
        this.loanInterestAmount = loanInterestAmount;
    }

}

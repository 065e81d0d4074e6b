/*
 * Holds a loan query response as Gson maps it: the list under the JSON key loanAccountQuery and a
 * numeric totalAmount.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoanQueryResult {

    /**
     * Left null, not empty, when the key is absent, so callers must check before iterating.
     */
    @Expose
    @SerializedName("loanAccountQuery")
    private List<LoanDetail> accountQueries;

    @Expose
    @SerializedName("totalAmount")
    private long totalAmount;

    public List<LoanDetail> getAccountQueries() {
        return accountQueries;
    }

    public long getTotalAmount() {
        return totalAmount;
    }

    public void setAccountQueries(List<LoanDetail> accountQueries) {
        this.accountQueries = accountQueries;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

}

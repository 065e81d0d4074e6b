/*
 * Gson-mapped reply for a loan query. It holds a total amount and the list of loan details, both
 * returned as parsed.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.LoanDetail;

import java.util.List;

public class LoanQueryResponse extends BaseResponse {
    /**
     * The total arrives as a server-supplied string and is not computed from the loanAccountQuery
     * entries.
     */
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;

    @SerializedName("loanAccountQuery")
    @Expose
    private List<LoanDetail> loanAccountQuery;

    public List<LoanDetail> getLoanAccountQuery() {
        return loanAccountQuery;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}

/*
 * Deserialized reply that pairs a LoanQueryResult with an OverdraftSummary. Each is read from a
 * JSON key that differs from its Java field name.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.LoanQueryResult;
import com.melsavex.lienviet24h.model.OverdraftSummary;

public class LoanAndOverdraftQueryResponse extends BaseResponse {
    /**
     * The JSON key is "loanQueryResponse", not "loanQuery". Renaming the field is harmless, but
     * changing this annotation breaks the mapping. The field is null when the key is absent.
     */
    @Expose
    @SerializedName("loanQueryResponse")
    private LoanQueryResult loanQuery;

    /**
     * Read from "overdraftQueryResponse". Like loanQuery, it may be null while the other part is
     * present.
     */
    @Expose
    @SerializedName("overdraftQueryResponse")
    private OverdraftSummary overdraftQuery;

    public LoanQueryResult getLoanQuery() {
        return loanQuery;
    }

    public OverdraftSummary getOverdraftQuery() {
        return overdraftQuery;
    }
}

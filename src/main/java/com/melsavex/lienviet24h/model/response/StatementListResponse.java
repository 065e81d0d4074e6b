/*
 * Deserializes the statementList array into TransactionRecord entries and exposes the stored list;
 * it remains null if the key is missing.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.TransactionRecord;

import java.util.List;

public class StatementListResponse extends BaseResponse {
    @Expose
    @SerializedName("statementList")
    private List<TransactionRecord> statementList;

    public List<TransactionRecord> getStatementList() {
        return statementList;
    }
}

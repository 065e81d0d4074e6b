/*
 * Maps transactionHistories onto TransactionResult objects; the getter returns the list Gson
 * built, so caller changes affect this response.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.TransactionResult;

import java.util.List;

public class TransactionHistoryResponse extends BaseResponse {
    @Expose
    @SerializedName("transactionHistories")
    private List<TransactionResult> transactionHistories;

    public List<TransactionResult> getTransactionHistories() {
        return transactionHistories;
    }
}

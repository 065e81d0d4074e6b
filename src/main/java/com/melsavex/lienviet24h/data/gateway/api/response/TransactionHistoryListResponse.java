package com.melsavex.lienviet24h.data.gateway.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.TransactionResult;
import com.melsavex.lienviet24h.model.response.BaseResponse;

import java.util.List;

public class TransactionHistoryListResponse extends BaseResponse {

    @Expose
    @SerializedName("transactionHistories")
    private List<TransactionResult> transactionHistories;

    public List<TransactionResult> getTransactionHistories() {
        return transactionHistories;
    }
}

package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.CardTransactionRecord;

import java.util.List;

public class CardTransactionHistoryResponse extends BaseResponse {

    /**
     * The key is transactionHis, so renaming it here would leave the list null.
     */
    @Expose
    @SerializedName("transactionHis")
    private List<CardTransactionRecord> transactionHis;

    public List<CardTransactionRecord> getTransactionHis() {
        return transactionHis;
    }
}

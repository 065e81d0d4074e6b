package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.TransactionRecord2;

import java.util.List;

public class TransactionHistoryResponse3 extends BaseResponse {

    /**
     * The key is transactionHis, so renaming it here would leave the list null.
     */
    @Expose
    @SerializedName("transactionHis")
    private List<TransactionRecord2> transactionHis;

    public List<TransactionRecord2> getTransactionHis() {
        return transactionHis;
    }
}

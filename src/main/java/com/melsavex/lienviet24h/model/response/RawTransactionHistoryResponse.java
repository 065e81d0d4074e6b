package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RawTransactionHistoryResponse extends BaseResponse {
    /**
     * This is a raw ArrayList, so Gson fills it with maps, strings, doubles and lists rather than
     * typed objects.
     */
    @Expose
    @SerializedName("transactionHistories")
    private ArrayList transactionHistories;

    public ArrayList getTransactionHistories() {
        return transactionHistories;
    }
}

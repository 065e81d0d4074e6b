/*
 * Deserialized reply holding the "ewlCreditBalance" value as a raw string. No numeric parsing or
 * validation is done here.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EwlCreditBalanceDetail extends BaseResponse{
    @Expose
    @SerializedName("ewlCreditBalance")
    private String ewlCreditBalance;

    public String getEwlCreditBalance() {
        return ewlCreditBalance;
    }
}

/*
 * Holds one balance value from the ewlCreditBalance key as a String, so arithmetic requires
 * parsing by the caller.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EwlCreditBalanceResponse extends BaseResponse {
    @Expose
    @SerializedName("ewlCreditBalance")
    private String ewlCreditBalance;

    public String getEwlCreditBalance() {
        return ewlCreditBalance;
    }
}

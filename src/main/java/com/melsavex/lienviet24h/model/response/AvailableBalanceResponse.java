/*
 * Deserialized reply whose "availableBalance" value is kept as a string, exactly as sent, and is
 * never parsed into a number here.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AvailableBalanceResponse extends BaseResponse {
    @Expose
    @SerializedName("availableBalance")
    private String availableBalance;

    public String getAvailableBalance() {
        return availableBalance;
    }
}

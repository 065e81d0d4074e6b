/*
 * Gson-mapped reply holding one card status string, on top of the BaseResponse fields, returned as
 * parsed.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardStatusResponse extends BaseResponse {
    @SerializedName("cardStatus")
    @Expose
    private String cardStatus;

    public String getCardStatus() {
        return this.cardStatus;
    }
}

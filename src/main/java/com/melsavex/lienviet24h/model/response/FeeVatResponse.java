/*
 * Deserialized reply carrying two amounts, read from "amountFee" and "amountVat". Both are kept as
 * strings, so any summing or formatting is left to callers.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeeVatResponse extends BaseResponse {
    @Expose
    @SerializedName("amountFee")
    private String amountFee;

    @Expose
    @SerializedName("amountVat")
    private String amountVat;

    public String getAmountFee() {
        return amountFee;
    }

    public String getAmountVat() {
        return amountVat;
    }
}

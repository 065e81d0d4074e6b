/*
 * Reads a single paymentStatus value as text; this class does not interpret or validate it.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentStatusResponse extends BaseResponse {
    @Expose
    @SerializedName("paymentStatus")
    private String paymentStatus;

    public String getPaymentStatus() {
        return paymentStatus;
    }
}

/*
 * Gson-mapped reply holding one payment status string, returned as sent with no interpretation
 * here.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentCheckResponse extends BaseResponse {
    @SerializedName("paymentStatus")
    @Expose
    private String paymentStatus;

    public String getPaymentStatus() {
        return paymentStatus;
    }
}

package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only "paymentStatus", the same single key that PaymentResultResponse and PaymentCheckResponse
 * read.
 */
public class TuitionPaymentStatusResponse extends BaseResponse {
    @SerializedName("paymentStatus")
    @Expose
    private String paymentStatus;

    public String getPaymentStatus() {
        return paymentStatus;
    }
}

package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Same shape as EwalletToBankStatusResponse. If the "paymentStatus" key changes, change it in both.
 */
public class PaymentStatusDetail extends BaseResponse{
    @Expose
        @SerializedName("paymentStatus")
    private String paymentStatus;

    public String getPaymentStatus() {
        return paymentStatus;
    }
}

package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Same shape as PaymentStatusDetail: one "paymentStatus" string, which is null if absent.
 */
public class EwalletToBankStatusResponse extends BaseResponse{
    @Expose
        @SerializedName("paymentStatus")
    private String paymentStatus;

    public String getPaymentStatus() {
        return paymentStatus;
    }
}

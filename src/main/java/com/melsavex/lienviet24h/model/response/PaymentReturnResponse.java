/*
 * Carries one return URL string from the paymentReturnUrl key; it is null when that key is absent.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentReturnResponse extends BaseResponse {
    @Expose
    @SerializedName("paymentReturnUrl")
    private String paymentReturnUrl;

    public String getPaymentReturnUrl() {
        return paymentReturnUrl;
    }
}

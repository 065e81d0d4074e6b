/*
 * Deserialized reply wrapping one LoanPaymentDetail from the "paymentOfflineResult" key. The field
 * is null if the key is absent.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.LoanPaymentDetail;

public class PaymentOfflineResponse extends BaseResponse {
    @Expose
    @SerializedName("paymentOfflineResult")
    private LoanPaymentDetail paymentOfflineResult;

    public LoanPaymentDetail getPaymentOfflineResult() {
        return paymentOfflineResult;
    }
}

/*
 * Sends a transId, the same key EwalletPaymentRequest uses, with a urlResponse string that is
 * stored as given and never parsed.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentResultRequest extends BaseRequest {

    @SerializedName("transId")
    @Expose
    private String transId;
    @SerializedName("urlResponse")
    @Expose
    private String urlResponse;

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setUrlResponse(String urlResponse) {
        this.urlResponse = urlResponse;
    }
}

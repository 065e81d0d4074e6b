/*
 * Carries an authorization URL and a transaction id from the "authUrl" and "transId" keys; the URL
 * is kept as a plain String, not a parsed URL type.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentAuthResponse extends BaseResponse {

    @Expose
    @SerializedName("authUrl")
    private String authUrl;

    @Expose
    @SerializedName("transId")
    private String transId;

    public String getAuthUrl() {
        return authUrl;
    }

    public String getTransId() {
        return transId;
    }
}

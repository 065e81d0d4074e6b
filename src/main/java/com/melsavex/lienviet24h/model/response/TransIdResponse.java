/*
 * Carries one transId string from the response, null when the key is absent.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransIdResponse extends BaseResponse {
    @Expose
    @SerializedName("transId")
    private String transId;

    public String getTransId() {
        return transId;
    }
}

/*
 * Request body carrying only a requestType string beside the inherited header; OverdraftRequest
 * uses the same key.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RequestTypeRequest extends BaseRequest {
    @SerializedName("requestType")
    @Expose
    private String requestType;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

}

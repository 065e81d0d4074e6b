/*
 * Gson-mapped reply holding a single reference id string, returned as parsed and null when absent.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefIdDetailResponse extends BaseResponse {

    @SerializedName("refId")
    @Expose
    private String refId;

    public String getRefId() {
        return refId;
    }
}

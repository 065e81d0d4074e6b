/*
 * Unlike the other Empty replies, this one adds a field: the "resultDesc" string, alongside
 * BaseResponse's members.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmptyTransferResponse extends BaseResponse {

    @Expose
    @SerializedName("resultDesc")
    private String resultDesc;

    public String getResultDesc() {
        return resultDesc;
    }
}

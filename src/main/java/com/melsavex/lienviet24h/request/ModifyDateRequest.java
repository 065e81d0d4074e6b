/*
 * Carries one modifyDateTimeStamp string, in whatever format the caller supplies, because nothing
 * here parses or checks it.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModifyDateRequest extends BaseRequest {
    @SerializedName("modifyDateTimeStamp")
    @Expose
    private String modifyDateTimeStamp;

    public void setModifyDateTimeStamp(String modifyDateTimeStamp) {
        this.modifyDateTimeStamp = modifyDateTimeStamp;
    }
}

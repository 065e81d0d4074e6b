/*
 * Holds one softOtpStatus value as text, set by Gson and read through its only getter.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SoftOtpStatusResponse extends BaseResponse {

    @Expose
    @SerializedName("softOtpStatus")
    private String softOtpStatus;

    public String getSoftOtpStatus() {
        return softOtpStatus;
    }
}

/*
 * Gson-mapped reply pairing a reference id with an OTP status. Both are strings returned
 * unchanged.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefStatusResponse extends BaseResponse {
    @SerializedName("refId")
    @Expose
    private String refId;

    @SerializedName("otpStatus")
    @Expose
    private String otpStatus;

    public String getOtpStatus() {
        return otpStatus;
    }

    public String getRefId() {
        return refId;
    }
}

/*
 * Gson-mapped reply for an OTP key request. It holds an OTP id, a reference id and an expiry flag.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpKeyResponse extends BaseResponse {

    @SerializedName("otpId")
    @Expose
    private String otpId;

    @SerializedName("refId")
    @Expose
    private String refId;

    /**
     * This is a primitive boolean, so a missing key reads as false, meaning not expired.
     */
    @SerializedName("keyExpired")
    @Expose
    private boolean keyExpired;

    public String getOtpId() {
        return otpId;
    }

    public String getRefId() {
        return refId;
    }

    public boolean isKeyExpired() {
        return keyExpired;
    }
}

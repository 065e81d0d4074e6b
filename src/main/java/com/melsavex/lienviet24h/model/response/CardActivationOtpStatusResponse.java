package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * OTP id and its status, both raw strings. Either is null if absent.
 */
public class CardActivationOtpStatusResponse extends BaseResponse {
    @SerializedName("otpId")
    @Expose
    private String otpId;

    @SerializedName("otpStatus")
    @Expose
    private String otpStatus;

    public String getOtpId() {
        return otpId;
    }

    public String getOtpStatus() {
        return otpStatus;
    }
}

/*
 * Request body carrying three strings, otp, otpId and refId, each written by Gson under the key of
 * the same name; any field that is not set stays null.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpRefVerifyRequest extends BaseRequest {

    @Expose
    @SerializedName("otp")
    private String otp;
    @Expose
    @SerializedName("otpId")
    private String otpId;
    @Expose
    @SerializedName("refId")
    private String refId;

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setOtpId(String otpId) {
        this.otpId = otpId;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }
}

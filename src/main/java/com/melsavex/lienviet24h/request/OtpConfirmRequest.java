/*
 * Request body holding an OTP code and an otpId, serialized under the keys otp and otpId, plus
 * whatever BaseRequest supplies.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpConfirmRequest extends BaseRequest {

    @Expose
    @SerializedName("otp")
    private String otp;
    @Expose
    @SerializedName("otpId")
    private String otpId;

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setOtpId(String otpId) {
        this.otpId = otpId;
    }

}

package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Carries only an OTP. The field is package-private but still serialized.
 */
public class OtherGatewayOtpRequest extends BaseRequest {

    @Expose
    @SerializedName("otp")
    String otp;

    public void setOtp(String otp) {
        this.otp = otp;
    }

}

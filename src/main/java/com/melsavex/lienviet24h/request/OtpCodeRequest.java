/*
 * Carries only an otp string, the same single field and key that OtpRequest sends.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpCodeRequest extends BaseRequest {
    @SerializedName("otp")
    @Expose
    private String otp;

    public void setOtp(String otp) {
        this.otp = otp;
    }
}

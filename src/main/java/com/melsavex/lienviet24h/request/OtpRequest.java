/*
 * Wraps a single otp string behind a setter, and OtpCodeRequest declares the identical field.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpRequest extends BaseRequest {
    @SerializedName("otp")
    @Expose
    private String otp;

    public void setOtp(String otp) {
        this.otp = otp;
    }
}

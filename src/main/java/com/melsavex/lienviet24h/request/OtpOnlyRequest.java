/*
 * Request body that adds a single otp field, serialized under the key otp, to BaseRequest.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpOnlyRequest extends BaseRequest {

    @Expose
    @SerializedName("otp")
    private String otp;

    public void setOtp(String otp) {
        this.otp = otp;
    }
}

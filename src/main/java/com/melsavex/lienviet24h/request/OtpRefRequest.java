/*
 * Request body pairing an OTP with a refId; both are plain strings set through setters and
 * serialized under the same names.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpRefRequest extends BaseRequest {
    @Expose
    @SerializedName("otp")
    private String otp;
    @Expose
    @SerializedName("refId")
    private String refId;

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }
}

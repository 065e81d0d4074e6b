/*
 * Request body holding a refId and an otp, the same keys that OtpRefRequest sends, each set
 * through its own setter.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefOtpRequest extends BaseRequest {
    @Expose
    @SerializedName("refId")
    private String refId;
    @Expose
    @SerializedName("otp")
    private String otp;

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }
}

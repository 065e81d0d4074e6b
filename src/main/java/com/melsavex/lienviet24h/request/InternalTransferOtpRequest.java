package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has the same JSON shape as OtpRequest: the BaseRequest fields plus a single otp key.
 */
public class InternalTransferOtpRequest extends BaseRequest{

    @SerializedName("otp")
    @Expose
    private String otp;

    public void setOtp(String otp) {
        this.otp = otp;
    }
}

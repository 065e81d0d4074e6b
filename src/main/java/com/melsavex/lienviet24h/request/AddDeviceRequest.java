package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * otpId, otp and publicKey are independent strings. None is checked here or derived from another.
 */
public class AddDeviceRequest extends BaseRequest {
    @Expose
    @SerializedName("otpId")
    private String otpId;
    @Expose
    @SerializedName("otp")
    private String otp;
    @Expose
    @SerializedName("publicKey")
    private String publicKey;

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setOtpId(String otpId) {
        this.otpId = otpId;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }
}

/*
 * Request body sending an OTP with its reference id and a reset-password action string. Each goes
 * under its own key beside the inherited header.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpResetRequest extends BaseRequest {
    @SerializedName("refId")
    @Expose
    private String refId;
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("actionResetPass")
    @Expose
    private String actionResetPass;

    public void setActionResetPass(String actionResetPass) {
        this.actionResetPass = actionResetPass;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

}

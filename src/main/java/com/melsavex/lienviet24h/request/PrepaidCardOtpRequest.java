package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * OTP submit body with two optional flags.
 */
public class PrepaidCardOtpRequest extends BaseRequest {
    @SerializedName("otp")
    @Expose
    private String otp;
    /**
     * Boxed Booleans, so null is a third state, separate from false. setSendNotification and
     * setOvdService write the keys "isSendNotification" and "isOvdService".
     */
    @SerializedName("isSendNotification")
    @Expose
    private Boolean isSendNotification;
    @SerializedName("isOvdService")
    @Expose
    private Boolean isOvdService;

    public void setOvdService(Boolean ovdService) {
        this.isOvdService = ovdService;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setSendNotification(Boolean sendNotification) {
        this.isSendNotification = sendNotification;
    }
}

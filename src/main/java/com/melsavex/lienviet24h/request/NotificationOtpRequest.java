/*
 * Request body with an OTP and two optional Boolean flags, isSendNotification and isOvdService,
 * each left null until its setter is called.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationOtpRequest extends BaseRequest {

    @Expose
    @SerializedName("otp")
    String otp;
    @Expose
    @SerializedName("isSendNotification ")
    private Boolean isSendNotification;
    @Expose
    @SerializedName("isOvdService ")
    private Boolean isOvdService;

    public void setOvdService(Boolean ovdService) {
        isOvdService = ovdService;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setSendNotification(Boolean sendNotification) {
        isSendNotification = sendNotification;
    }
}

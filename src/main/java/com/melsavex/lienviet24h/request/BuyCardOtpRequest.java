package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Boxed Boolean flags stay null until set. Gson then leaves them out of the JSON unless it is
 * built to serialize nulls.
 */
public class BuyCardOtpRequest extends BaseRequest {
    @Expose
    @SerializedName("isSendNotification")
    private boolean isSendNotification;

    @Expose
    @SerializedName("isOvdService")
    private boolean isOvdService;

    @Expose(serialize = true)
    @SerializedName("otp")
    String otp;
    @Expose(serialize = true)
    @SerializedName("isSendNotification ")
    Boolean sendNotification;
    @Expose(serialize = true)
    @SerializedName("isOvdService ")
    Boolean ovdService;

    public BuyCardOtpRequest() {
    }

    public void setOvdService(Boolean ovdService) {
        this.ovdService = ovdService;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setSendNotification(Boolean sendNotification) {
        this.sendNotification = sendNotification;
    }

    public void setIsSendNotification(boolean isSendNotification) {
        this.isSendNotification = isSendNotification;
    }

    public void setIsOvdService(boolean isOvdService) {
        this.isOvdService = isOvdService;
    }
}

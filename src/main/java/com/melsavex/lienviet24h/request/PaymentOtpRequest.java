package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentOtpRequest extends BaseRequest {
    /**
     * The fields are package-private. The two flags are boxed Booleans, so they stay null rather
     * than false until set.
     */
    @Expose
    @SerializedName("otp")
    String otp;

    @Expose
    @SerializedName("isSendNotification ")
    Boolean isSendNotification;

    @Expose
    @SerializedName("isOvdService ")
    Boolean isOvdService;

    public void setIsOvdService(Boolean isOvdService) {
        this.isOvdService = isOvdService;
    }

    public void setIsSendNotification(Boolean isSendNotification) {
        this.isSendNotification = isSendNotification;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

}

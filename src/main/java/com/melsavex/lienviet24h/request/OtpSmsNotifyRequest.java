/*
 * Has the same three fields as OtpNotifyFlagRequest: an otp string and two boxed flags, which stay
 * null, and so are absent from default Gson output, until their setters run.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpSmsNotifyRequest extends BaseRequest {
    @SerializedName("otp")
    @Expose
    String otp;
    @SerializedName("isSendNotification ")
    @Expose
    Boolean isSendNotification;
    @SerializedName("isOvdService ")
    @Expose
    Boolean isOvdService;

    public void setIsOvdService(Boolean isOvdService) {
        this.isOvdService = isOvdService;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setIsSendNotification(Boolean isSendNotification) {
        this.isSendNotification = isSendNotification;
    }
}

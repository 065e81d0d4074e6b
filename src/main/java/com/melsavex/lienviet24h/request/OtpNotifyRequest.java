/*
 * Holds an otp and two boxed Boolean flags under isSendNotification and isOvdService. Unset flags
 * stay null, default Gson output leaves them out, and the package-private fields can also be set
 * directly from this package.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpNotifyRequest extends BaseRequest {
    @SerializedName("otp")
    @Expose
    String otp;
    @SerializedName("isSendNotification")
    @Expose
    Boolean isSendNotification;
    @SerializedName("isOvdService")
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

/*
 * Request body with an OTP and two Boolean flags, isSendNotification and isOvdService. The flags
 * are boxed Booleans, so an unset flag stays null rather than false. Gson leaves null fields out
 * of the JSON unless its builder enables serializeNulls.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpNotificationRequest extends BaseRequest {

    @Expose
    @SerializedName("otp")
    String otp;

    @Expose
    @SerializedName("isSendNotification ")
    Boolean isSendNotification;

    @Expose
    @SerializedName("isOvdService ")        //Có phải dịch vụ mở tài khoản online không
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

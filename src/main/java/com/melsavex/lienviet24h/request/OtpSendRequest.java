/*
 * Request body holding an OTP and two Boolean flags, built by calling the three setters. Its keys
 * match those of OtpNotificationRequest and OtpOvdRequest.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpSendRequest extends BaseRequest {

    /**
     * The fields are package-private, so code in this package may assign them without going
     * through the setters.
     */
    @Expose
    @SerializedName("otp")
    String otp;

    /**
     * A null flag is not the same as false. By default Gson drops null fields, so this key is sent
     * only after a setter has given it a value.
     */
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

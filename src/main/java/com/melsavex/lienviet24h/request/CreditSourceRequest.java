/*
 * Sends a one-time password with a vendorType and a creditSourceType, plus two optional flags.
 * OtpNotifyFlagRequest and OtpSmsNotifyRequest carry the same two flags under the same keys.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditSourceRequest extends BaseRequest {

    /**
     * Boxed Boolean, so an unset flag stays null and Gson leaves it out by default instead of
     * sending false. The same holds for isOvdService below.
     */
    @SerializedName("isSendNotification ")
    @Expose
    private Boolean isSendNotification;
    @SerializedName("isOvdService ")
    @Expose
    private Boolean isOvdService;
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("vendorType")
    @Expose
    private String vendorType;
    @SerializedName("creditSourceType")
    @Expose
    private String creditSourceType;

    public void setIsOvdService(Boolean isOvdService) {
        this.isOvdService = isOvdService;
    }

    public void setIsSendNotification(Boolean isSendNotification) {
        this.isSendNotification = isSendNotification;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setVendorType(String vendorType) {
        this.vendorType = vendorType;
    }

    public void setCreditSourceType(String creditSourceType) {
        this.creditSourceType = creditSourceType;
    }
}

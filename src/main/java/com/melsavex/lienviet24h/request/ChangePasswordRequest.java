/*
 * Request body for password change and setup flows. It holds the old and present passwords, the
 * new password with its confirmation, an isSetupPassword flag sent as a string, an action code
 * with an input value, and an otpId with its OTP. Only setters are exposed, so the object is
 * filled field by field and then serialized by Gson under each @SerializedName key.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest extends BaseRequest {
    @Expose
    @SerializedName("oldPassword")
    private String oldPassword;


    @Expose
    @SerializedName("actionCode")
    private String actionCode;
    @Expose
    @SerializedName("inputValue")
    private String inputValue;
    @Expose
    @SerializedName("presentPassword")
    private String presentPassword;
    @Expose
    @SerializedName("newPassword")
    private String newPassword;
    @Expose
    @SerializedName("confirmPassword")
    private String confirmPassword;
    /**
     * The flag is a String, not a Boolean, so Gson writes it as a JSON string exactly as the
     * caller set it.
     */
    @Expose
    @SerializedName("isSetupPassword")
    private String isSetupPassword;
    @Expose
    @SerializedName("otpId")
    private String otpId;
    @Expose
    @SerializedName("otp")
    private String otp;

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public void setIsSetupPassword(String isSetupPassword) {
        this.isSetupPassword = isSetupPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setOtpId(String otpId) {
        this.otpId = otpId;
    }

    public void setPresentPassword(String presentPassword) {
        this.presentPassword = presentPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }
}

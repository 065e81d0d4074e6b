/*
 * Carries an email change: oldEmail and newEmail, a separate email field, an otp with its otpId,
 * an actionCode, a userId and a verifyStatus, all strings. There are setters only, and nothing
 * here checks which fields are set or whether they agree with one another.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailChangeRequest extends BaseRequest {
    @SerializedName("verifyStatus")
    @Expose
    private String verifyStatus;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("actionCode")
    @Expose
    private String actionCode;
    @SerializedName("otpId")
    @Expose
    private String otpId;
    @SerializedName("oldEmail")
    @Expose
    private String oldEmail;
    @SerializedName("newEmail")
    @Expose
    private String newEmail;
    @SerializedName("otp")
    @Expose
    private String otp;
    /**
     * Separate from oldEmail and newEmail, so each of the three addresses is written under its own
     * key.
     */
    @SerializedName("email")
    @Expose
    private String email;

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNewEmail(String newEmail) {
        this.newEmail = newEmail;
    }

    public void setOldEmail(String oldEmail) {
        this.oldEmail = oldEmail;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setOtpId(String otpId) {
        this.otpId = otpId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }
}

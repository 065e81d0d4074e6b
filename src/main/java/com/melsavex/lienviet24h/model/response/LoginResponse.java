/*
 * Login result deserialized by Gson, combining flags, OTP and captcha data, a token string, and
 * nested user, session and customer objects plus a list of CategoryCode entries. Every field is
 * read-only through getters, so the object reflects only what the server sent.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.CategoryCode;
import com.melsavex.lienviet24h.model.CustomerIdentity;
import com.melsavex.lienviet24h.model.UserProfile;
import com.melsavex.lienviet24h.model.UserSession;

import java.util.List;

public class LoginResponse extends BaseResponse {
    /**
     * Primitive boolean: if keyExpired is absent it stays false, so absence cannot be told apart
     * from an explicit false.
     */
    @Expose
    @SerializedName("keyExpired")
    private boolean keyExpired;
    /**
     * Primitive int, so a missing deviceState reads as 0, indistinguishable from a sent 0.
     */
    @Expose
    @SerializedName("deviceState")
    private int deviceState;
    @Expose
    @SerializedName("otpId")
    private String otpId;
    @Expose
    @SerializedName("otpMessage")
    private String otpMessage;
    @Expose
    @SerializedName("tokenSecond")
    private String tokenSecond;
    @Expose
    @SerializedName("adviseChangePass")
    private String adviseChangePass;
    @Expose
    @SerializedName("captchaId")
    private String captchaId;
    /**
     * Kept as the raw string from the server; any decoding into an image happens outside this
     * class.
     */
    @Expose
    @SerializedName("captchaImage")
    private String captchaImage;
    @Expose
    @SerializedName("custLockVerifyKey")
    private String custLockVerifyKey;

    @Expose
    @SerializedName("user")
    private UserProfile user;
    @Expose
    @SerializedName("session")
    private UserSession session;
    @Expose
    @SerializedName("customer")
    private CustomerIdentity customer;
    /**
     * Read from key categoryPackage and returned by getCategoryPackages; null when the key is
     * missing.
     */
    @Expose
    @SerializedName("categoryPackage")
    private List<CategoryCode> categoryPackage;

    public String getAdviseChangePass() {
        return adviseChangePass;
    }

    public String getCaptchaId() {
        return captchaId;
    }

    public String getCaptchaImage() {
        return captchaImage;
    }

    public String getCustLockVerifyKey() {
        return custLockVerifyKey;
    }

    public CustomerIdentity getCustomer() {
        return customer;
    }

    public int getDeviceState() {
        return deviceState;
    }

    public List<CategoryCode> getCategoryPackages() {
        return categoryPackage;
    }

    public String getOtpId() {
        return otpId;
    }

    public String getOtpMessage() {
        return otpMessage;
    }

    public UserSession getSession() {
        return session;
    }

    public String getTokenSecond() {
        return tokenSecond;
    }

    public UserProfile getUser() {
        return user;
    }

    public boolean isKeyExpired() {
        return keyExpired;
    }
}

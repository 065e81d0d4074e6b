/*
 * Bundles device details, a user password, a public key, captcha values, a token and a
 * biologyMethod value into one Gson request body for registering a device. Every field is a String
 * that stays null until its setter is called, and only the no-argument constructor exists, so
 * callers fill the fields one by one before the object is serialized. Under Gson's default
 * settings, unset fields are left out of the JSON rather than sent as null.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeviceRegistrationRequest extends BaseRequest {
    @Expose(serialize = true)
    @SerializedName("deviceName")
    private String deviceName;

    @Expose(serialize = true)
    @SerializedName("userPwd")
    private String userPwd;

    /**
     * mobileRootStatus is a String rather than a boolean, so whatever text the caller sets is sent
     * verbatim.
     */
    @Expose(serialize = true)
    @SerializedName("mobileRootStatus")
    private String mobileRootStatus;

    @Expose(serialize = true)
    @SerializedName("publicKey")
    private String publicKey;

    @Expose(serialize = true)
    @SerializedName("mobileMacAddress")
    private String mobileMacAddress;

    /**
     * mobileMacAddress, mobileImei and mobileSerialNumber are independent Strings; none is derived
     * from another here.
     */
    @Expose(serialize = true)
    @SerializedName("mobileImei")
    private String mobileImei;

    @Expose(serialize = true)
    @SerializedName("mobileSerialNumber")
    private String mobileSerialNumber;

    @Expose(serialize = true)
    @SerializedName("captcha")
    private String captcha;

    /**
     * captcha and captchaId are set separately; nothing in this class ties one to the other.
     */
    @Expose(serialize = true)
    @SerializedName("captchaId")
    private String captchaId;


    @Expose(serialize = true)
    @SerializedName("token")
    private String token;

    @Expose(serialize = true)
    @SerializedName("biologyMethod")
    private String biologyMethod;

    public DeviceRegistrationRequest() {
    }

    public void setBiologyMethod(String biologyMethod) {
        this.biologyMethod = biologyMethod;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setCaptchaId(String captchaId) {
        this.captchaId = captchaId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setMobileImei(String mobileImei) {
        this.mobileImei = mobileImei;
    }

    public void setMobileMacAddress(String mobileMacAddress) {
        this.mobileMacAddress = mobileMacAddress;
    }

    public void setMobileRootStatus(String mobileRootStatus) {
        this.mobileRootStatus = mobileRootStatus;
    }

    public void setMobileSerialNumber(String mobileSerialNumber) {
        this.mobileSerialNumber = mobileSerialNumber;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }
}

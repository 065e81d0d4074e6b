/*
 * Holds the four Strings that Gson maps from an OTP request reply: a challenge code, an OTP id, an
 * OTP status and a transaction id. Unlike OtpResendResponse and OtpStatusResponse4, this class
 * also carries "otpId"; each getter returns its value unparsed.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpRequestResponse extends BaseResponse {

    @Expose
    @SerializedName("challengeCode")
    private String challengeCode;

    @Expose
    @SerializedName("otpId")
    private String otpId;

    @Expose
    @SerializedName("otpStatus")
    private String otpStatus;

    @Expose
    @SerializedName("transId")
    private String transId;

    public String getChallengeCode() {
        return challengeCode;
    }

    public String getOtpId() {
        return otpId;
    }

    public String getOtpStatus() {
        return otpStatus;
    }

    public String getTransId() {
        return transId;
    }
}

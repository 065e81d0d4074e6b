/*
 * Carries a challenge code, an OTP status and a transaction id from the JSON keys of the same
 * names. Its fields match OtpStatusResponse4 exactly, and the getters return them unparsed, or
 * null when a key is absent.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpResendResponse extends BaseResponse {

    @Expose
    @SerializedName("challengeCode")
    private String challengeCode;

    @Expose
    @SerializedName("otpStatus")
    private String otpStatus;

    @Expose
    @SerializedName("transId")
    private String transId;

    public String getChallengeCode() {
        return challengeCode;
    }

    public String getOtpStatus() {
        return otpStatus;
    }

    public String getTransId() {
        return transId;
    }
}

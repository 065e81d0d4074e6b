/*
 * Maps the "challengeCode", "otpStatus" and "transId" JSON keys to Strings, the same three fields
 * that OtpResendResponse has; each getter returns its value as parsed, or null.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpStatusResponse4 extends BaseResponse {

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

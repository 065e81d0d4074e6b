package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills these by JSON key name, and a missing key leaves that field null.
 */
public class EwalletListOtpVerifyResponse extends BaseResponse {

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

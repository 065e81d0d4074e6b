package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The field order differs from the sibling OTP replies, but Gson binds by key name.
 */
public class PrepaidCardOtpConfirmResponse extends BaseResponse {
    @Expose
    @SerializedName("challengeCode")
    private String challengeCode;

    @Expose
    @SerializedName("transId")
    private String transId;

    @Expose
    @SerializedName("otpStatus")
    private String otpStatus;

    public String getChallengeCode() {
        return challengeCode;
    }

    public String getTransId() {
        return transId;
    }

    public String getOtpStatus() {
        return otpStatus;
    }
}

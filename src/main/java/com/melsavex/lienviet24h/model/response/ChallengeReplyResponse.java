/*
 * Gson-mapped challenge reply with three string fields: challengeCode, otpStatus and transId. Gson
 * fills them and the getters only read them back.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChallengeReplyResponse extends BaseResponse {
    @SerializedName("challengeCode")
    @Expose
    private String challengeCode;
    /**
     * The status text is passed through unchanged, and nothing here checks or converts it.
     */
    @SerializedName("otpStatus")
    @Expose
    private String otpStatus;
    @SerializedName("transId")
    @Expose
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

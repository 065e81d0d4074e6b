/*
 * Deserialized OTP status reply with six strings: transaction id, challenge code, OTP id, status,
 * start date and end date. None is parsed or validated here, so the status value and the date
 * formats are exactly as the server sent them.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpStatusResponse extends BaseResponse {
    @Expose
    @SerializedName("transId")
    private String transId;

    @Expose
    @SerializedName("challengeCode")
    private String challengeCode;

    @Expose
    @SerializedName("otpId")
    private String otpId;

    @Expose
    @SerializedName("otpStatus")
    private String otpStatus;

    /**
     * Both dates stay strings. Comparing them needs parsing by the caller.
     */
    @Expose
    @SerializedName("startDate")
    private String startDate;

    @Expose
    @SerializedName("endDate")
    private String endDate;

    public String getEndDate() {
        return endDate;
    }

    public String getOtpId() {
        return otpId;
    }

    public String getOtpStatus() {
        return otpStatus;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTransId() {
        return transId;
    }

    public String getChallengeCode() {
        return challengeCode;
    }
}

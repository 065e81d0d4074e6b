package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Pairs an OTP with a reference id, using the same two keys as CoreAccountVerifyRequest.
 */
public class AuthenLpbConfirmRequest extends BaseRequest {

    @Expose
    @SerializedName("refId")    //mã tham chiếu.
    private String refId;

    @Expose
    @SerializedName("otp")  //Mã otp.
    private String otp;

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

}

/*
 * Request body for a redemption on a core account. It carries the OTP with its id, a transaction
 * id, the amount, a channel and a flag for partial redemption.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RedeemRequest extends BaseRequest {
    @SerializedName("otpId")
    @Expose
    private String otpId;

    /**
     * Body-level transId, separate from the transId the header copies from RequestPayload.
     */
    @SerializedName("transId")
    @Expose
    private String transId;

    @SerializedName("otp")
    @Expose
    private String otp;

    @SerializedName("coreAccountNo")
    @Expose
    private String coreAccountNo;

    /**
     * The amount travels as a string; this class does no formatting.
     */
    @SerializedName("redeemAmount")
    @Expose
    private String redeemAmount;

    /**
     * Primitive boolean, so it is false unless setRedeemPart(true) is called.
     */
    @SerializedName("redeemPart")
    @Expose
    private boolean redeemPart;

    @SerializedName("channel")
    @Expose
    private String channel;

    public void setRedeemPart(boolean redeemPart) {
        this.redeemPart = redeemPart;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCoreAccountNo(String coreAccountNo) {
        this.coreAccountNo = coreAccountNo;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setOtpId(String otpId) {
        this.otpId = otpId;
    }

    public void setRedeemAmount(String redeemAmount) {
        this.redeemAmount = redeemAmount;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

}

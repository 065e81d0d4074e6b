package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Same three keys as the other OTP responses. Values are null when the server omits them.
 */
public class QrPaymentOtpStatusResponse extends BaseResponse {

	@Expose
	@SerializedName("transId")
	private String transId;

	@Expose
	@SerializedName("otpStatus")
	private String otpStatus;

	@Expose
	@SerializedName("challengeCode")
	private String challengeCode;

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

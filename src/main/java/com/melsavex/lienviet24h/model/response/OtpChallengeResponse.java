/*
 * Carries the transId, otpStatus and challengeCode strings from the server reply. Gson fills the
 * private fields, and with no setters the values change only through deserialization.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpChallengeResponse extends BaseResponse {
	
	@Expose
	@SerializedName("transId")
	private String transId;
	
	@Expose
	@SerializedName("otpStatus")
	private String otpStatus;
	
	@Expose
	@SerializedName("challengeCode")
	private String challengeCode;
	
	/**
	 * @return the challengeCode
	 */
	public String getChallengeCode() {
		return challengeCode;
	}
	
	/**
	 * @return the transId
	 */
	public String getTransId() {
		return transId;
	}

	/**
	 * @return the otpStatus
	 */
	public String getOtpStatus() {
		return otpStatus;
	}
	
}

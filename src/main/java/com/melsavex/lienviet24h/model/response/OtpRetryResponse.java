/*
 * Response for which Gson sets transId, otpStatus and challengeCode from their JSON keys. With no
 * setters or constructor logic, the fields change only through deserialization.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpRetryResponse extends BaseResponse {

	@Expose @SerializedName("transId")
	private String transId;
	
	@Expose @SerializedName("otpStatus")
	private String otpStatus;
	
	@Expose @SerializedName("challengeCode")
	private String challengeCode;
	
	/**
	 * @return the challengeCode
	 */
	public String getChallengeCode() {
		return challengeCode;
	}
	
	/**
	 * @return the otpStatus
	 */
	public String getOtpStatus() {
		return otpStatus;
	}
	
	/**
	 * @return the transId
	 */
	public String getTransId() {
		return transId;
	}
	
}

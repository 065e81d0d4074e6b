/*
 * Gson fills three strings from the response JSON: otpStatus, transId and challengeCode. They are
 * declared here in that order, but key order in the JSON does not matter.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpCheckResponse extends BaseResponse {

	@Expose
	@SerializedName("otpStatus")
	private String otpStatus;

	@Expose
	@SerializedName("transId")
	private String transId;

	@Expose
	@SerializedName("challengeCode")
	private String challengeCode;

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

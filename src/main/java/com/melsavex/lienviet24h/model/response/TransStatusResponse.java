/*
 * Holds a transaction id and an OTP status that Gson reads from their JSON keys. Unlike the OTP
 * response types, it has no challenge code.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransStatusResponse extends BaseResponse {

	@Expose
	@SerializedName("transId")
	private String transId;

	@Expose
	@SerializedName("otpStatus")
	private String otpStatus;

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

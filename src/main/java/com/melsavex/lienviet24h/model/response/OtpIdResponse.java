/*
 * Wraps the single otpId string Gson reads from the response, which is null if the key is missing.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpIdResponse extends BaseResponse {

	@Expose
	@SerializedName("otpId")
	private String otpId;

	/**
	 * @return the otpId
	 */
	public String getOtpId() {
		return otpId;
	}
}

/*
 * Holds an OTP id with start and end dates, kept as raw strings from the JSON. No date parsing or
 * check on their order happens here.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpDateRange extends BaseResponse {

	@Expose
	@SerializedName("otpId")
	private String otpId;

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

	public String getStartDate() {
		return startDate;
	}
}

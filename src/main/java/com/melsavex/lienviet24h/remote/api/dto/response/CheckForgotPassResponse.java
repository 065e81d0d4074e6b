package com.melsavex.lienviet24h.remote.api.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.response.BaseResponse;

/**
 * Answer to checkForgetPassword: "Y" in status hands the reset over to the wallet app; nextAction
 * names the step that resetPassByFace_Init starts with.
 */
public class CheckForgotPassResponse extends BaseResponse {

	@Expose
	@SerializedName("status")
	private String status;

	@Expose
	@SerializedName("nextAction")
	private String nextAction;

	public String getStatus() {
		return status;
	}

	public String getNextAction() {
		return nextAction;
	}
}

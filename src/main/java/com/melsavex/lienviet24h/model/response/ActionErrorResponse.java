package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wraps an action error returned by the server.
 */
public class ActionErrorResponse extends BaseResponse {

	/**
	 * Holds the server's error text as sent. It is null when the key is absent.
	 */
	@Expose
	@SerializedName("actionError")
	private String actionError;

	/**
	 * Gets error message for current data request.
	 * @return the actionError
	 */
	public String getActionError() {
		return actionError;
	}
	
}

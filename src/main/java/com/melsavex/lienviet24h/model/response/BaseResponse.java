package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Common part of every response body: the result code ("0" on success), the raw message and the
 * message meant for display.
 */
public class BaseResponse {

	@Expose
	@SerializedName("code")
	private String code;

	@Expose
	@SerializedName("message")
	private String message;

	@Expose
	@SerializedName("displayMessage")
	private String displayMessage;

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

	public String getDisplayMessage() {
		return displayMessage;
	}
}

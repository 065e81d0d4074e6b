package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Result part shared by the challenge models.
 */
public class BaseModel {

	@Expose
	@SerializedName("resultCode")
	private String resultCode;

	public String getResultCode() {
		return resultCode;
	}
}

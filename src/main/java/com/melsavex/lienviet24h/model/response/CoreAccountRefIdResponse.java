package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * refId stays null when the server omits the key.
 */
public class CoreAccountRefIdResponse extends BaseResponse {
	
	@Expose
	@SerializedName("refId")
	private String refId;
	
	/**
	 * @return the refId
	 */
	public String getRefId() {
		return refId;
	}
	
}

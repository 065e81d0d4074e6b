package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class represents reference ID returned from server.
 */
public class PaymentRefResponse extends BaseResponse {

	/**
	 * This is null when the server omits refId.
	 */
	@Expose
	@SerializedName("refId")
	private String refId;
	
	/**
	 * gets current referenced ID from server.
	 * @return the refId
	 */
	public String getRefId() {
		return refId;
	}
	
}

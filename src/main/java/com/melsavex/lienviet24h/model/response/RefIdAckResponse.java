package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class represents an ID that is returned with the current response.
 */
public class RefIdAckResponse extends BaseResponse {

	/**
	 * This is null when the key is absent, so check it before use.
	 */
	@Expose
	@SerializedName("refId")
	private String refId;

	/**
	 * gets current referenced ID.
	 * @return the refId
	 */
	public String getRefId() {
		return refId;
	}
	
}

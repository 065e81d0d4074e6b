package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class wraps the token from server response.
 * 
 */
public class TokenResponse extends BaseResponse {

	/**
	 * This is null when the server response has no token key.
	 */
	@Expose
	@SerializedName("token")
	private String token;

	/**
	 * get token from server
	 * 
	 * @return the token
	 */
	public String getToken() {
		return token;
	}

}

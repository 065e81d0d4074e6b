package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wrapper for each response's result.
 *
 * @param <T> response body type
 */
public class ResponseWrapper<T extends BaseResponse> {

	/**
	 * A missing key reads as false.
	 */
	@Expose
	@SerializedName("exception")
	private boolean exception;
	
	/**
	 * T is erased at runtime. Deserialize with the full parameterized type, such as a Gson
	 * TypeToken, so body becomes the intended subclass.
	 */
	@Expose
	@SerializedName("body")
	private T body;
	
	/**
	 * gets error status of current response.
	 * @return the exception
	 */
	public boolean isException() {
		return exception;
	}
	
	/**
	 * gets response's body
	 * @return the body
	 */
	public T getBody() {
		return body;
	}
}

/*
 * Field-less response type whose explicit constructor gives Gson a no-argument constructor.
 */
package com.melsavex.lienviet24h.model.response;

public class DeleteAckResponse extends BaseResponse {

	/**1. Default constructor. */
	public DeleteAckResponse() {}
	
}

/*
 * Empty subclass of BaseResponse, usable where a response type is required.
 */
package com.melsavex.lienviet24h.model.response;

public class NoContentResponse extends BaseResponse {

}

/*
 * Declares no fields beyond those of BaseResponse, so only the inherited fields get filled.
 */
package com.melsavex.lienviet24h.model.response;

public class EmptyAckResponse extends BaseResponse {
}

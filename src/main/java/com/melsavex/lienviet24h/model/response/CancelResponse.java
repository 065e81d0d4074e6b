/*
 * Reply with no fields of its own; all of its data comes from BaseResponse.
 */
package com.melsavex.lienviet24h.model.response;

public class CancelResponse extends BaseResponse {
}

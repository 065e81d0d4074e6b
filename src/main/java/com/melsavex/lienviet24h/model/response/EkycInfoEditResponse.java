package com.melsavex.lienviet24h.model.response;

/**
 * No fields of its own; anything read from it is inherited from BaseResponse.
 */
public class EkycInfoEditResponse extends BaseResponse {
}

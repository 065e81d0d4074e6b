package com.melsavex.lienviet24h.model.response;

/**
 * Declares no fields. Gson fills the inherited ones and ignores extra keys.
 */
public class EmptyTransferResponse extends BaseResponse {
}

/*
 * Adds no fields, so the reply holds only what BaseResponse declares.
 */
package com.melsavex.lienviet24h.model.response;

public class EmptyLuckyDrawResponse extends BaseResponse {
}

/*
 * Adds no fields, so parsing yields only what BaseResponse declares.
 */
package com.melsavex.lienviet24h.model.response;

public class NoBodyResponse extends BaseResponse {
}

/*
 * Adds no fields, so the reply deserializes into only BaseResponse's members.
 */
package com.melsavex.lienviet24h.model.response;

public class EmptyRewardResponse extends BaseResponse {
}

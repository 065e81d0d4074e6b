/*
 * Adds no fields; its content is whatever BaseResponse declares.
 */
package com.melsavex.lienviet24h.model.response;

public class CategoryPackage extends BaseResponse {
}

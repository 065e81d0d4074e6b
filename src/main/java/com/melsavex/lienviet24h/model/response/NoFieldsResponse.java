/*
 * Another memberless BaseResponse subclass, with no fields of its own.
 */
package com.melsavex.lienviet24h.model.response;

public class NoFieldsResponse extends BaseResponse {

}

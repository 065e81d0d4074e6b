/*
 * Declares no members; any parsed content comes from BaseResponse alone.
 */
package com.melsavex.lienviet24h.model.response;

public class NoDataResponse extends BaseResponse {

}

/*
 * Adds no state, so only the inherited BaseRequest fields are sent.
 */
package com.melsavex.lienviet24h.request;

public class RefreshRequest extends BaseRequest {

}

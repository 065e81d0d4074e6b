/*
 * Declares no fields, so it serializes as the bare BaseRequest content.
 */
package com.melsavex.lienviet24h.request;

public class PingRequest extends BaseRequest {
}

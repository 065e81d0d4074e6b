/*
 * Declares nothing, so it serializes exactly as a bare BaseRequest would.
 */
package com.melsavex.lienviet24h.request;

public class CancelRequest extends BaseRequest {
}

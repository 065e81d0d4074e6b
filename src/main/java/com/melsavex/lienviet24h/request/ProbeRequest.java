/*
 * Body with no fields of its own; only the inherited header is sent.
 */
package com.melsavex.lienviet24h.request;

public class ProbeRequest extends BaseRequest {
}

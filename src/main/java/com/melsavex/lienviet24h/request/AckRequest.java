/*
 * Adds no fields, so its JSON holds only what BaseRequest declares.
 */
package com.melsavex.lienviet24h.request;

public class AckRequest extends BaseRequest {
}

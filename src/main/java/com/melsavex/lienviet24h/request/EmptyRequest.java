package com.melsavex.lienviet24h.request;

/**
 * Adds nothing to BaseRequest and is a distinct type only by name.
 */
public class EmptyRequest extends BaseRequest {
}

/*
 * Adds no fields, so its JSON is whatever BaseRequest itself declares.
 */
package com.melsavex.lienviet24h.request;

public class ConfirmRequest extends BaseRequest {
}

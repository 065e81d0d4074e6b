/*
 * Defines no members; instances carry only the BaseRequest state.
 */
package com.melsavex.lienviet24h.request;

public class PlainRequest extends BaseRequest {
}

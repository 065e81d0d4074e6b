/*
 * No fields of its own, so its body is exactly what BaseRequest declares.
 */
package com.melsavex.lienviet24h.request;

public class UpdateRequest extends BaseRequest {

}

/*
 * Adds nothing to LoginResponse, so it parses exactly the fields LoginResponse declares, under
 * another type name.
 */
package com.melsavex.lienviet24h.model.response;

public class ExtendedResponse extends LoginResponse {
}

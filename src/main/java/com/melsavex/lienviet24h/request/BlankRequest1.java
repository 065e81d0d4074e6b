/*
 * Adds no fields, so it serializes only what BaseRequest carries.
 */
package com.melsavex.lienviet24h.request;

public class BlankRequest1 extends BaseRequest {
    public BlankRequest1() {
        super();
    }
}

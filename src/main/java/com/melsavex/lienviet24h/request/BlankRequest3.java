/*
 * Adds no fields, so it serializes only what BaseRequest carries.
 */
package com.melsavex.lienviet24h.request;

public class BlankRequest3 extends BaseRequest {
    public BlankRequest3() {
        super();
    }
}

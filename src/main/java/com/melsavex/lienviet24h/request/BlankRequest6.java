/*
 * Adds no fields, so it serializes only what BaseRequest carries.
 */
package com.melsavex.lienviet24h.request;

public class BlankRequest6 extends BaseRequest {
    public BlankRequest6() {
        super();
    }
}

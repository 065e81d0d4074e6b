package com.melsavex.lienviet24h.request;

/**
 * Sends only the BaseRequest header; the body adds no fields.
 */
public class PlainRequest2 extends BaseRequest {
    /** No special field defined */
}

package com.melsavex.lienviet24h.request;

/**
 * Sends only the BaseRequest header.
 */
public class EmptyRequest3 extends BaseRequest {
    /**
     * No special field defined
     */
}

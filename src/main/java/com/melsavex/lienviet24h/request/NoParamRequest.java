package com.melsavex.lienviet24h.request;

/**
 * Sends only the BaseRequest header.
 */
public class NoParamRequest extends BaseRequest {
    /**
     * No special field defined
     */
}

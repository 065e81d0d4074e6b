package com.melsavex.lienviet24h.request;

/**
 * Sends only the BaseRequest header.
 */
public class PingRequest2 extends BaseRequest {
}

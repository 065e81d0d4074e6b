package com.melsavex.lienviet24h.request;

/**
 * Sends only the BaseRequest header; the body adds no fields.
 */
public class BannerListRequest extends BaseRequest {
    /** No special field defined */
}

package com.melsavex.lienviet24h.request;

/**
 * Sends only the BaseRequest header.
 */
public class BranchListRequest extends BaseRequest {
}

package com.melsavex.lienviet24h.request;

/**
 * Declares no fields, so its body holds only what BaseRequest contributes.
 */
public class VnShopUrlRequest extends BaseRequest {
}

package com.melsavex.lienviet24h.request;

/**
 * Adds no fields, so its JSON body holds only what BaseRequest declares.
 */
public class CustomerEditInfoQueryRequest extends BaseRequest {

}

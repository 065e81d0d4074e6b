package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A single requestType string, sent unchanged. Null drops the key by default.
 */
public class TopupSavingsQueryRequest extends BaseRequest {
@Expose(serialize = true)
@SerializedName("requestType")
private String requestType;

public void setRequestType(String requestType) {
        this.requestType = requestType;
        }
        }

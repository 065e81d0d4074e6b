package com.melsavex.lienviet24h.data.gateway.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.request.BaseRequest;

public class SourceAccountLinkRequest extends BaseRequest {
}

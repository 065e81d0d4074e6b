package com.melsavex.lienviet24h.data.source.service.response;

import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseInfo3 extends BaseResponse {
}

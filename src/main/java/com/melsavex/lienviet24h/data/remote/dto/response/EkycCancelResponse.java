package com.melsavex.lienviet24h.data.remote.dto.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.response.BaseResponse;

public class EkycCancelResponse extends BaseResponse {
}

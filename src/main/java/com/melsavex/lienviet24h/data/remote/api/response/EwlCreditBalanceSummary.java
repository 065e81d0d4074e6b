package com.melsavex.lienviet24h.data.remote.api.response;

import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EwlCreditBalanceSummary extends BaseResponse {
}

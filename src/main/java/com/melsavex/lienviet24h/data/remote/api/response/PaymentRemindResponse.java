package com.melsavex.lienviet24h.data.remote.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.response.BaseResponse;

public class PaymentRemindResponse extends BaseResponse {
}

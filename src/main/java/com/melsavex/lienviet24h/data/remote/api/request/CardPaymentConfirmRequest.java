package com.melsavex.lienviet24h.data.remote.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.request.BaseRequest;

public class CardPaymentConfirmRequest extends BaseRequest {
}

package com.melsavex.lienviet24h.data.remote.service.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.response.ExtendedResponse;

public class OtpVerifyResultResponse extends ExtendedResponse {
}

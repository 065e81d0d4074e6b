package com.melsavex.lienviet24h.data.network.request.body;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.request.BaseRequest;

public class DomesticBankListRequest extends BaseRequest {
}

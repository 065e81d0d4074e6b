package com.melsavex.lienviet24h.data.gateway.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.response.BaseResponse;

public class BalanceResponse extends BaseResponse {

    @Expose
    @SerializedName("availableBalance")
    private String availableBalance;

    public String getAvailableBalance() {
        return availableBalance;
    }
}

package com.melsavex.lienviet24h.data.gateway.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import java.util.List;
import com.melsavex.lienviet24h.model.Promotion;

public class PromocyResponse extends BaseResponse {

    @Expose
    @SerializedName("totalAmount")
    private String totalAmount;

    @Expose
    @SerializedName("otpStatus")
    private String otpStatus;

    @Expose
    @SerializedName("promotions")
    private List<Promotion> promotions;

    @Expose
    @SerializedName("toAmount")
    private String toAmount;

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getOtpStatus() {
        return otpStatus;
    }

    public List<Promotion> getPromotions() {
        return promotions;
    }

    public String getToAmount() {
        return toAmount;
    }
}

package com.melsavex.lienviet24h.data.gateway.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.request.BaseRequest;

public class CardNumberInfoRequest extends BaseRequest {

    @Expose
    @SerializedName("cardNumber")
    private String cardNumber;

    @Expose
    @SerializedName("type")
    private String type;

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setType(String type) {
        this.type = type;
    }
}

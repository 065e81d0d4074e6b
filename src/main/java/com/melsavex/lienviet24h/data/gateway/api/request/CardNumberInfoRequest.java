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

    @Expose
    @SerializedName("sourceId")
    private String sourceId;

    @Expose
    @SerializedName("creditSourceType")
    private String creditSourceType;

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setCreditSourceType(String creditSourceType) {
        this.creditSourceType = creditSourceType;
    }
}

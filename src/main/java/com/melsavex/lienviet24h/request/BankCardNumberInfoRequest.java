package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * All fields are Strings and stay null until set. cardNumber is sent exactly as given; this class
 * applies no masking or formatting.
 */
public class BankCardNumberInfoRequest extends BaseRequest {
    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("sourceId")
    @Expose
    private String sourceId;

    @SerializedName("creditSourceType")
    @Expose
    private String creditSourceType;

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCreditSourceType(String creditSourceType) {
        this.creditSourceType = creditSourceType;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setType(String type) {
        this.type = type;
    }

}

package com.melsavex.lienviet24h.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferResult {

    @Expose
    @SerializedName("transTime")
    private String transTime;

    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("cardNumber")
    private String cardNumber;

    public String getTransTime() {
        return transTime;
    }

    public String getAmount() {
        return amount;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}

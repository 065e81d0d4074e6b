package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditCardOption {

    @Expose
    @SerializedName("cardId")
    private String cardId;

    @Expose
    @SerializedName("cardType")
    private String cardType;

    @Expose
    @SerializedName("description")
    private String description;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The text form is the description alone. Anything showing this object as a string (the card
     * spinner) shows the description, or null if the card had none.
     */
    @Override
    public String toString() {
        return description;
    }
}

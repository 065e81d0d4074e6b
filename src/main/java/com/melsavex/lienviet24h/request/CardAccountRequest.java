/*
 * Sends a card id, a card number and an account number together as one Gson body; each is an
 * independent String that stays null unless its setter is called.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardAccountRequest extends BaseRequest {
    @Expose(serialize = true)
    @SerializedName("cardId")
    private String cardId;

    @Expose(serialize = true)
    @SerializedName("cardNumber")
    private String cardNumber;

    @Expose(serialize = true)
    @SerializedName("accountNumber")
    private String accountNumber;

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}

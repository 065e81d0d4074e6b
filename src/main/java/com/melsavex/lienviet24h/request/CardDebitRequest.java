/*
 * Links a card, given by id and type, to the account to debit, serialized as cardId, cardType and
 * debitAccountNo. Each field is a String set on its own, so any subset may be filled and the rest
 * stay null.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardDebitRequest extends BaseRequest {
    @Expose
    @SerializedName("cardId")
    private String cardId;
    @Expose
    @SerializedName("cardType")
    private String cardType;
    @Expose
    @SerializedName("debitAccountNo")
    private String debitAccountNo;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setDebitAccountNo(String debitAccountNo) {
        this.debitAccountNo = debitAccountNo;
    }
}

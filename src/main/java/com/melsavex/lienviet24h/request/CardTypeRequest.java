/*
 * Carries one cardType string, the same key CardOtpRequest sends next to its cardId and otp.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardTypeRequest extends BaseRequest {

    @SerializedName("cardType")
    @Expose
    private String cardType;

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}

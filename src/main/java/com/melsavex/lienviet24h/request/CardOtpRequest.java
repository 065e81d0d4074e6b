/*
 * Pairs a card, given by cardId and cardType, with a one-time password, all strings set through
 * setters. Fields that are never set stay null and are dropped from default Gson output.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardOtpRequest extends BaseRequest {

    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("cardType")
    @Expose
    private String cardType;
    @SerializedName("cardId")
    @Expose
    private String cardId;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}

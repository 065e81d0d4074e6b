package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * uniqueId and uniqueValue are meant to go together. With Gson's default settings null fields are
 * left out, so setting only one sends only that key.
 */
public class CardActivateRequest extends BaseRequest {
    /**
     * Mã thẻ
     */
    @Expose
    @SerializedName("cardId")
    private String cardId;
    @Expose
    @SerializedName("status")
    private String status;
    /**
     * Id xác thực
     */
    @Expose
    @SerializedName("uniqueId")
    private String uniqueId;
    /**
     * Giá trị Id xác thực
     */
    @Expose
    @SerializedName("uniqueValue")
    private String uniqueValue;

    /**
     * Stored as given. Nothing here checks that the value really holds four digits.
     */
    @Expose
    @SerializedName("last4DigitsCardNumber")
    private String last4DigitsCardNumber;

    @Expose
    @SerializedName("invitePhone")
    private String invitePhone;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setInvitePhone(String invitePhone) {
        this.invitePhone = invitePhone;
    }

    public void setLast4DigitsCardNumber(String last4DigitsCardNumber) {
        this.last4DigitsCardNumber = last4DigitsCardNumber;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUniqueValue(String uniqueValue) {
        this.uniqueValue = uniqueValue;
    }
}

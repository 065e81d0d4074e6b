/*
 * Gson-mapped card record: each private String field is filled from the JSON key named in its
 * @SerializedName and read back through a plain getter, with no setters, so values are set only by
 * deserialization.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardDetail extends BaseResponse {
    @Expose
    @SerializedName("cardHolderName")
    private String cardHolderName;

    /**
     * Read from key ecomStatus, separate from the ecom key below; nothing in this class relates
     * the two, and either may be null when its key is absent.
     */
    @Expose
    @SerializedName("ecomStatus")
    private String ecomStatus;

    /**
     * Likewise independent of overs; a missing key leaves the field null rather than empty.
     */
    @Expose
    @SerializedName("overseasStatus")
    private String overseasStatus;

    @Expose
    @SerializedName("cardId")
    private String cardId;
    @Expose
    @SerializedName("cardNumber")
    private String cardNumber;
    @Expose
    @SerializedName("embossedName")
    private String embossedName;
    @Expose
    @SerializedName("cardStatus")
    private String cardStatus;
    @Expose
    @SerializedName("identification")
    private String identification;
    /**
     * Kept as a String, so any numeric use needs parsing by the caller.
     */
    @Expose
    @SerializedName("afterAvail")
    private String afterAvail;
    @Expose
    @SerializedName("ecom")
    private String ecom;
    @Expose
    @SerializedName("overs")
    private String overs;

    public String getAfterAvail() {
        return afterAvail;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    public String getEcom() {
        return ecom;
    }

    public String getEmbossedName() {
        return embossedName;
    }

    public String getIdentification() {
        return identification;
    }

    public String getOvers() {
        return overs;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public String getEcomStatus() {
        return ecomStatus;
    }

    public String getOverseasStatus() {
        return overseasStatus;
    }
}

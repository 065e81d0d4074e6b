/*
 * Holds one phone card's code, serial, expiry date, quantity and total, each kept as the JSON
 * string Gson reads for the annotated key.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneCard {

    @Expose
    @SerializedName("cardCode")
    private String cardCode;

    @Expose
    @SerializedName("cardSerial")
    private String cardSerial;

    @Expose
    @SerializedName("expireDate")
    private String expireDate;

    /**
     * Quantity and total are text, not numbers, so any count or sum must parse them and handle
     * null for a missing key. Nothing here links total to quantity.
     */
    @Expose
    @SerializedName("quantity")
    private String quantity;

    @Expose
    @SerializedName("total")
    private String total;

    public String getCardCode() {
        return cardCode;
    }

    public String getCardSerial() {
        return cardSerial;
    }

    /**
     * The expiry date stays a string, with no date parsing.
     */
    public String getExpireDate() {
        return expireDate;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getTotal() {
        return total;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public void setCardSerial(String cardSerial) {
        this.cardSerial = cardSerial;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}

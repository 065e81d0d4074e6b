/*
 * Gson-mapped record that pairs a card's number, mask and descriptive number text with a vendor id
 * and name. Each field uses a JSON key equal to its Java name, and the class does nothing beyond
 * plain getters and setters.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardVendorInfo {
    /**
     * cardMask and cardNumber are separate fields, and setting one never updates the other.
     */
    @Expose
    @SerializedName("cardMask")
    private String cardMask;
    @Expose
    @SerializedName("cardNumber")
    private String cardNumber;
    @Expose
    @SerializedName("cardNumberDesc")
    private String cardNumberDesc;
    @Expose
    @SerializedName("vendorId")
    private String vendorId;
    @Expose
    @SerializedName("vendorName")
    private String vendorName;

    public String getCardMask() {
        return this.cardMask;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public String getCardNumberDesc() {
        return this.cardNumberDesc;
    }

    public String getVendorId() {
        return this.vendorId;
    }

    public String getVendorName() {
        return this.vendorName;
    }

    public void setCardMask(String cardMask) {
        this.cardMask = cardMask;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardNumberDesc(String cardNumberDesc) {
        this.cardNumberDesc  = cardNumberDesc;
    }

    public void setVendorId(String vendorId) {
        this.vendorId  = vendorId;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}

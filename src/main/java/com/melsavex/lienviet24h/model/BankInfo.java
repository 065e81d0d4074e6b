/*
 * Holds one bank entry as Gson reads it from JSON. Each annotated field is filled from the key
 * named in its @SerializedName, and a key missing from the JSON leaves its field null. Every field
 * is a String, so Gson stores JSON numbers and booleans as their text. The getters and setters
 * only read and assign, with no checks, parsing or defaults, so callers must handle null and
 * convert values themselves.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankInfo {
    @SerializedName("bankId")
    @Expose
    private String bankId;
    @SerializedName("benId")
    @Expose
    private String benId;
    @SerializedName("bankCode")
    @Expose
    private String bankCode;
    @SerializedName("shortName")
    @Expose
    private String shortName;
    @SerializedName("bankName")
    @Expose
    private String bankName;
    @SerializedName("bankDescription")
    @Expose
    private String bankDescription;
    @SerializedName("hintName")
    @Expose
    private String hintName;
    @SerializedName("categoryCode")
    @Expose
    private String categoryCode;
    /**
     * Kept as text, so a JSON true arrives as "true" and any test on it must compare strings, not
     * booleans.
     */
    @SerializedName("isCategory")
    @Expose
    private String isCategory;
    /**
     * Also text, so ordering by it without parsing is lexical and puts "10" before "9".
     */
    @SerializedName("priorityOrder")
    @Expose
    private String priorityOrder;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("ibLink")
    @Expose
    private String ibLink;
    @SerializedName("cashinFrIb")
    @Expose
    private String cashinFrIb;
    @SerializedName("cashinFrCard")
    @Expose
    private String cashinFrCard;
    @SerializedName("ibft")
    @Expose
    private String ibft;
    @SerializedName("keyboardType")
    @Expose
    private String keyboardType;

    /**
     * Getters return the stored reference, which is null when the key was missing from the JSON.
     */
    public String getBankCode() {
        return bankCode;
    }

    public String getBankDescription() {
        return bankDescription;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBenId() {
        return benId;
    }

    public String getCashinFrCard() {
        return cashinFrCard;
    }

    public String getCashinFrIb() {
        return cashinFrIb;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getHintName() {
        return hintName;
    }

    public String getIbLink() {
        return ibLink;
    }

    public String getIbft() {
        return ibft;
    }

    public String getImage() {
        return image;
    }

    public String getIsCategory() {
        return isCategory;
    }

    public String getKeyboardType() {
        return keyboardType;
    }

    public String getPriorityOrder() {
        return priorityOrder;
    }

    public String getShortName() {
        return shortName;
    }

    /**
     * Setters store the argument as given, including null or empty; nothing else in the object is
     * derived from it.
     */
    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankDescription(String bankDescription) {
        this.bankDescription = bankDescription;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBenId(String benId) {
        this.benId = benId;
    }

    public void setCashinFrCard(String cashinFrCard) {
        this.cashinFrCard = cashinFrCard;
    }

    public void setCashinFrIb(String cashinFrIb) {
        this.cashinFrIb = cashinFrIb;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setHintName(String hintName) {
        this.hintName = hintName;
    }

    public void setIbLink(String ibLink) {
        this.ibLink = ibLink;
    }

    public void setIbft(String ibft) {
        this.ibft = ibft;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsCategory(String isCategory) {
        this.isCategory = isCategory;
    }

    public void setKeyboardType(String keyboardType) {
        this.keyboardType = keyboardType;
    }

    public void setPriorityOrder(String priorityOrder) {
        this.priorityOrder = priorityOrder;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }
}

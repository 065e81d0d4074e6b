/*
 * Holds merchant payment details decoded from JSON by Gson: location, merchant identifiers,
 * category code, payment method, and the fee, tip and transaction amounts. Getters and setters
 * pass values through unchanged.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantPaymentInfo {

    @Expose @SerializedName("city") private String city;
    @Expose @SerializedName("country") private String country;
    /**
     * feeAmount and tipAmount are strings while transactionAmount is a long, so the three amounts
     * cannot be added without first parsing the two text values, which are null when their keys
     * are absent.
     */
    @Expose @SerializedName("feeAmount") private String feeAmount;
    @Expose @SerializedName("merchantCategoryCode") private String merchantCategoryCode;
    @Expose @SerializedName("merchantUnique") private String merchantUnique;
    @Expose @SerializedName("merchantUnit") private String merchantUnit;
    @Expose @SerializedName("staticPaymentMethod") private String staticPaymentMethod;
    @Expose @SerializedName("tipAmount") private String tipAmount;
    /**
     * Gson needs a whole JSON number here: a fractional value such as 1.5 fails decoding instead
     * of being rounded, and a missing key leaves 0.
     */
    @Expose @SerializedName("transactionAmount") private long transactionAmount;

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getFeeAmount() {
        return feeAmount;
    }

    public String getMerchantCategoryCode() {
        return merchantCategoryCode;
    }

    public String getMerchantUnique() {
        return merchantUnique;
    }

    public String getMerchantUnit() {
        return merchantUnit;
    }

    public String getStaticPaymentMethod() {
        return staticPaymentMethod;
    }

    public String getTipAmount() {
        return tipAmount;
    }

    public long getTransactionAmount() {
        return transactionAmount;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setMerchantCategoryCode(String merchantCategoryCode) {
        this.merchantCategoryCode = merchantCategoryCode;
    }

    public void setMerchantUnique(String merchantUnique) {
        this.merchantUnique = merchantUnique;
    }

    public void setMerchantUnit(String merchantUnit) {
        this.merchantUnit = merchantUnit;
    }

    public void setStaticPaymentMethod(String staticPaymentMethod) {
        this.staticPaymentMethod = staticPaymentMethod;
    }

    public void setTipAmount(String tipAmount) {
        this.tipAmount = tipAmount;
    }

    /**
     * The long type allows amounts beyond the int limit of 2,147,483,647.
     */
    public void setTransactionAmount(long transactionAmount) {
        this.transactionAmount = transactionAmount;
    }
}

/*
 * Pairs an amount with a discount rate, both kept as the JSON text received and never parsed to
 * numbers here, so any arithmetic needs parsing and a null check first.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AmountDiscount {

    @Expose @SerializedName("amount") private String amount;
    @Expose @SerializedName("discountRate") private String discountRate;

    public String getAmount() {
        return amount;
    }

    public String getDiscountRate() {
        return discountRate;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDiscountRate(String discountRate) {
        this.discountRate = discountRate;
    }
}

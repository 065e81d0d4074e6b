/*
 * Carries a credit payment's message, credit number and amount between JSON and code through Gson,
 * with plain getters and setters.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditPayment {
    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("creditNumber")
    @Expose
    private String creditNumber;

    /**
     * Kept as text, as the JSON value gives it, so callers must parse it before any arithmetic or
     * comparison.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    public String getAmount() {
        return amount;
    }

    public String getCreditNumber() {
        return creditNumber;
    }

    public String getMessage() {
        return message;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreditNumber(String creditNumber) {
        this.creditNumber = creditNumber;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

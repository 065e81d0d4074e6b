/*
 * Holds the amount, pay code and transaction time of one payment, read by Gson from JSON keys of
 * the same names. All three are kept as unparsed strings.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentInfo {
    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("payCode")
    private String payCode;

    @Expose
    @SerializedName("transTime")
    private String transTime;

    /**
     * Returns the text as received; any numeric use needs a parse by the caller.
     */
    public String getAmount() {
        return amount;
    }

    public String getPayCode() {
        return payCode;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

}

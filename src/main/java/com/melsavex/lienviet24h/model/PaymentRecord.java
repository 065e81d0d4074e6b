/*
 * Holds one payment history entry as Gson parses it, with every value kept as a String.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentRecord {
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("merchantName")
    private String merchantName;
    /**
     * Maps the JSON key "dateTime". The Java name and its accessors use "time" instead.
     */
    @Expose
    @SerializedName("dateTime")
    private String time;
    /**
     * Maps the JSON key "amountPayment", so search by that key and not by the Java name.
     */
    @Expose
    @SerializedName("amountPayment")
    private String amountKr;

    public String getAmount() {
        return amount;
    }

    public String getAmountKr() {
        return amountKr;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getTime() {
        return time;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountKr(String amountKr) {
        this.amountKr = amountKr;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

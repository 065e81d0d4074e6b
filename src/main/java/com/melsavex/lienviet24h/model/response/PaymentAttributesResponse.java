/*
 * Gson-mapped reply with a payment status string and a list of payment attributes, both returned
 * as parsed.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.Attribute;

import java.util.List;

public class PaymentAttributesResponse extends BaseResponse {
    @SerializedName("paymentStatus")
    @Expose
    private String paymentStatus;

    /**
     * The attributes keep the order the JSON array gives, and the list is null if the key is
     * absent.
     */
    @SerializedName("attributes")
    @Expose
    private List<Attribute> attributes;

    public List<Attribute> getAttributes() {
        return attributes;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }
}

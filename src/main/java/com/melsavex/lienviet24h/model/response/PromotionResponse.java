/*
 * Deserialized promotion reply: a Promotion list, a product code, two amounts and an OTP status.
 * Apart from the list, every value is a raw string.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.Promotion;

import java.util.List;

public class PromotionResponse extends BaseResponse {
    /**
     * The JSON key is spelled "promocy" and must stay so for the list to load. Otherwise the field
     * stays null.
     */
    @Expose
    @SerializedName("promocy")
    private List<Promotion> promotions;

    @Expose
    @SerializedName("productCode")
    private String productCode;

    /**
     * Both amounts are strings. Nothing here relates totalAmount to toAmount or parses either.
     */
    @Expose
    @SerializedName("totalAmount")
    private String totalAmount;

    @Expose
    @SerializedName("toAmount")
    private String toAmount;

    @Expose
    @SerializedName("otpStatus")
    private String otpStatus;

    public String getOtpStatus() {
        return otpStatus;
    }

    public String getProductCode() {
        return productCode;
    }

    public List<Promotion> getPromotions() {
        return promotions;
    }

    public String getToAmount() {
        return toAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}

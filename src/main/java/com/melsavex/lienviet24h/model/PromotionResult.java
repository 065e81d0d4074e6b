/*
 * Wraps a promotion lookup response: a list of Promotion entries plus two amount strings, all
 * mapped by Gson.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PromotionResult {

    /**
     * The JSON key is "promocy" while the field is promocies, so only the key string decides what
     * Gson reads. The list is null when the key is absent.
     */
    @Expose
    @SerializedName("promocy")
    private List<Promotion> promocies;
    /**
     * Both amounts are text and need parsing before any arithmetic.
     */
    @Expose
    @SerializedName("toAmount")
    private String toAmount;
    @Expose
    @SerializedName("totalAmount")
    private String totalAmount;

    public List<Promotion> getPromocies() {
        return promocies;
    }

    public String getToAmount() {
        return toAmount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setPromocies(List<Promotion> promocies) {
        this.promocies = promocies;
    }

    public void setToAmount(String toAmount) {
        this.toAmount = toAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }
}

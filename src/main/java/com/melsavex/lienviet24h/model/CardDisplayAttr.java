/*
 * Describes one display attribute of an account card: key, name, style, type, value and an order
 * number, each bound to its JSON key by Gson annotations and exposed through plain getters and
 * setters.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardDisplayAttr {

    /**
     * The five text fields are stored as received with no validation, so any of them may be null
     * when the JSON omits the key.
     */
    @Expose @SerializedName("displayKey") private String displayKey;
    @Expose @SerializedName("displayName") private String displayName;
    @Expose @SerializedName("displayStyle") private String displayStyle;
    @Expose @SerializedName("displayType") private String displayType;
    @Expose @SerializedName("displayValue") private String displayValue;
    /**
     * Holds 0 when the key is absent, which cannot be told apart from an explicit 0.
     */
    @Expose @SerializedName("orderNo") private int orderNo;

    public String getDisplayKey() {
        return displayKey;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayStyle() {
        return displayStyle;
    }

    public String getDisplayType() {
        return displayType;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setDisplayKey(String displayKey) {
        this.displayKey = displayKey;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayStyle(String displayStyle) {
        this.displayStyle = displayStyle;
    }

    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }
}

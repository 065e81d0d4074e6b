/*
 * Holds one key/value entry that Gson reads from or writes to JSON, along with text style settings
 * for the key and the value, a display flag and an order number. Every field is a plain string
 * except displayUI. Each accessor reads or writes one field with no checks, so nulls pass straight
 * through.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillDisplayField {

    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("display")
    @Expose
    private String display;
    /**
     * This is a primitive, so it reads false when the JSON omits displayUI. Both getDisplayUI and
     * isDisplayUI return this same value.
     */
    @SerializedName("displayUI")
    @Expose
    private boolean displayUI;
    @SerializedName("key")
    @Expose
    private String key;
    @SerializedName("keyStyle")
    @Expose
    private String keyStyle;
    /**
     * The order number is kept as text exactly as received. If entries are ever sorted by it as
     * strings, "10" comes before "9".
     */
    @SerializedName("orderNo")
    @Expose
    private String orderNo;
    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("valueStyle")
    @Expose
    private String valueStyle;

    public String getDescription() {
        return description;
    }

    public String getDisplay() {
        return display;
    }

    public boolean getDisplayUI() {
        return displayUI;
    }

    public String getKey() {
        return key;
    }

    public String getKeyStyle() {
        return keyStyle;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getValue() {
        return value;
    }

    public String getValueStyle() {
        return valueStyle;
    }

    public boolean isDisplayUI() {
        return displayUI;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setDisplayUI(boolean displayUI) {
        this.displayUI = displayUI;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setKeyStyle(String keyStyle) {
        this.keyStyle = keyStyle;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueStyle(String valueStyle) {
        this.valueStyle = valueStyle;
    }

}

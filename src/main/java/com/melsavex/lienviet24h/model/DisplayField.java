/*
 * Holds one display entry mapped from JSON by Gson: a column, a name, a value and an amount, plus
 * an area, an ordering number and a check flag. Values pass through unchanged, and nothing here
 * formats, sorts or validates them.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DisplayField {

    @Expose
    @SerializedName("areaType")
    private int areaType;

    /**
     * The getter for this boolean is isCheck, following the bean rule for booleans; a missing
     * check key reads as false.
     */
    @Expose
    @SerializedName("check")
    private boolean check;

    @Expose
    @SerializedName("columnName")
    private String columnName;

    @Expose
    @SerializedName("displayAmount")
    private String displayAmount;

    @Expose
    @SerializedName("displayName")
    private String displayName;

    @Expose
    @SerializedName("displayType")
    private String displayType;

    @Expose
    @SerializedName("displayValue")
    private String displayValue;

    /**
     * orderNo is an int here, unlike the String orderNo of AttributeInfo, so sorting by it needs
     * no parsing. A missing key gives 0, though, which sorts together with real zeros.
     */
    @Expose
    @SerializedName("orderNo")
    private int orderNo;

    public int getAreaType() {
        return this.areaType;
    }

    public String getColumnName() {
        return this.columnName;
    }

    public String getDisplayAmount() {
        return this.displayAmount;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getDisplayType() {
        return this.displayType;
    }

    public String getDisplayValue() {
        return this.displayValue;
    }

    public int getOrderNo() {
        return this.orderNo;
    }

    public boolean isCheck() {
        return this.check;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setDisplayAmount(String displayAmount) {
        this.displayAmount = displayAmount;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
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

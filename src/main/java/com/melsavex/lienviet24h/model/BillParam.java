/*
 * Holds one bill parameter that Gson maps from JSON, plus two local flags, checkBill and
 * displayChild. Each accessor only reads or replaces a single field.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillParam {

    @SerializedName("paramDisplay")
    @Expose
    private String paramDisplay;
    @SerializedName("paramGroup")
    @Expose
    private String paramGroup;
    @SerializedName("paramKey")
    @Expose
    private String paramKey;
    @SerializedName("paramType")
    @Expose
    private String paramType;
    @SerializedName("paramValue")
    @Expose
    private String paramValue;
    private boolean checkBill;
    private boolean displayChild;

    /**
     * Gson can build instances through this no-arg constructor, so field defaults apply to keys
     * missing from the JSON.
     */
    public BillParam() {
    }

    public String getParamDisplay() {
        return paramDisplay;
    }

    public String getParamGroup() {
        return paramGroup;
    }

    public String getParamKey() {
        return paramKey;
    }

    public String getParamType() {
        return paramType;
    }

    public String getParamValue() {
        return paramValue;
    }

    public boolean isCheckBill() {
        return checkBill;
    }

    public boolean isDisplayChild() {
        return displayChild;
    }

    public void setCheckBill(boolean checkBill) {
        this.checkBill = checkBill;
    }

    public void setDisplayChild(boolean displayChild) {
        this.displayChild = displayChild;
    }

    public void setParamDisplay(String paramDisplay) {
        this.paramDisplay = paramDisplay;
    }

    public void setParamGroup(String paramGroup) {
        this.paramGroup = paramGroup;
    }

    public void setParamKey(String paramKey) {
        this.paramKey = paramKey;
    }

    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    public void setParamValue(String paramValue) {
        this.paramValue = paramValue;
    }

}

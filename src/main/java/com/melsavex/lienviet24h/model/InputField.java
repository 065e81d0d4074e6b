/*
 * Describes one server-defined field of an input form. Gson fills it from JSON, and setters let
 * the client change it afterwards. Primitive fields fall back to 0 or false when their key is
 * absent, and the object fields fall back to null. The nested lstDetailAttr and infoChild lists
 * hold DisplayField and BillParam entries for the field's details and child parameters. Every
 * accessor reads or assigns the field directly.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InputField {
    @Expose
    @SerializedName("columnName")
    private String columnName;

    @Expose
    @SerializedName("displayName")
    private String displayName;

    @Expose
    @SerializedName("displayValue")
    private String displayValue;

    @Expose
    @SerializedName("attributeType")
    private String attributeType;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * int mapping: a missing or null key leaves 0, so 0 cannot be told apart from "not sent".
     */
    @Expose
    @SerializedName("areaType")
    private int areaType;

    /**
     * Read through isCheck. Gson sets it, and setCheck can change it later, so it may not match
     * what the server sent.
     */
    @Expose
    @SerializedName("check")
    private boolean check;
    @Expose
    @SerializedName("enabled")
    private boolean enabled;
    @Expose
    @SerializedName("status")
    private String status;

    /**
     * Holds the value for this field; set by Gson or by setInputValue, with no validation here.
     */
    @Expose
    @SerializedName("inputValue")
    private String inputValue;

    /**
     * Defaults to 0 when absent. Callers that sort by it will place such fields with any field
     * numbered 0.
     */
    @Expose
    @SerializedName("orderNo")
    private int orderNo;
    /**
     * Null when the key is absent. setLstDetailAttr stores the caller's list reference itself, so
     * later edits to that list show here.
     */
    @Expose
    @SerializedName("lstDetailAttr")
    private List<DisplayField> lstDetailAttr;

    /**
     * Plain flag readable through isShowLoading, set by Gson or by setShowLoading, with no logic
     * here.
     */
    @Expose
    @SerializedName("showLoading")
    private boolean showLoading;

    @Expose
    @SerializedName("displayChild")
    private boolean displayChild;

    /**
     * Null when absent. Like lstDetailAttr, the setter keeps the list reference it is given.
     */
    @Expose
    @SerializedName("infoChild")
    private List<BillParam> infoChild;

    @Expose
    @SerializedName("applyType")
    private String applyType;
    @Expose
    @SerializedName("attributeFomat")
    private String attributeFomat;


    public String getApplyType() {
        return applyType;
    }

    public int getAreaType() {
        return areaType;
    }

    public String getAttributeFomat() {
        return attributeFomat;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public String getColumnName() {
        return columnName;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public List<BillParam> getInfoChild() {
        return infoChild;
    }

    public String getInputValue() {
        return inputValue;
    }

    public List<DisplayField> getLstDetailAttr() {
        return lstDetailAttr;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public String getStatus() {
        return status;
    }

    public boolean isCheck() {
        return check;
    }

    public boolean isDisplayChild() {
        return displayChild;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isShowLoading() {
        return showLoading;
    }

    public void setApplyType(String applyType) {
        this.applyType = applyType;
    }

    public void setAreaType(int areaType) {
        this.areaType = areaType;
    }

    public void setAttributeFomat(String attributeFomat) {
        this.attributeFomat = attributeFomat;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayChild(boolean displayChild) {
        this.displayChild = displayChild;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDisplayValue(String displayValue) {
        this.displayValue = displayValue;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setInfoChild(List<BillParam> infoChild) {
        this.infoChild = infoChild;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public void setLstDetailAttr(List<DisplayField> lstDetailAttr) {
        this.lstDetailAttr = lstDetailAttr;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

/*
 * Holds one configuration record of ten string fields. It is filled by Gson from the JSON keys in
 * the SerializedName annotations or by the full constructor, and DbDaoSession registers it as the
 * entity for MobileConfigDbItemDao. Nothing is parsed: identifiers, order numbers and modification
 * times all stay as the text received.
 */
package com.melsavex.lienviet24h.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MobileConfigDbItem {

    @Expose
    @SerializedName("parId")
    private String parId;

    @Expose
    @SerializedName("parValue")
    private String parValue;

    @Expose
    @SerializedName("parName")
    private String parName;

    @Expose
    @SerializedName("parCode")
    private String parCode;

    /**
     * Because this is text, ordering by it compares characters, so "10" sorts before "2" unless it
     * is converted to a number.
     */
    @Expose
    @SerializedName("orderNo")
    private String orderNo;

    /**
     * Both this and lastModifiedTimeStamp are stored independently as text. Nothing here keeps the
     * two consistent, so a caller that updates one must update the other itself.
     */
    @Expose
    @SerializedName("lastModified")
    private String lastModified;

    @Expose
    @SerializedName("lastModifiedTimeStamp")
    private String lastModifiedTimeStamp;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("type")
    private String type;

    public String getDescription() {
        return description;
    }

    public String getLastModified() {
        return lastModified;
    }

    public String getLastModifiedTimeStamp() {
        return lastModifiedTimeStamp;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getParCode() {
        return parCode;
    }

    public String getParId() {
        return parId;
    }

    public String getParName() {
        return parName;
    }

    public String getParValue() {
        return parValue;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void setLastModifiedTimeStamp(String lastModifiedTimeStamp) {
        this.lastModifiedTimeStamp = lastModifiedTimeStamp;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setParCode(String parCode) {
        this.parCode = parCode;
    }

    public void setParId(String parId) {
        this.parId = parId;
    }

    public void setParName(String parName) {
        this.parName = parName;
    }

    public void setParValue(String parValue) {
        this.parValue = parValue;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Takes ten String arguments by position, with parValue before parName. A swap compiles and
     * silently stores values in each other's fields.
     */
    public MobileConfigDbItem(String parId, String parValue, String parName, String parCode, String orderNo, String lastModified, String lastModifiedTimeStamp, String status, String description, String type) {
        this.parId = parId;
        this.parValue = parValue;
        this.parName = parName;
        this.parCode = parCode;
        this.orderNo = orderNo;
        this.lastModified = lastModified;
        this.lastModifiedTimeStamp = lastModifiedTimeStamp;
        this.status = status;
        this.description = description;
        this.type = type;
    }

    /**
     * Gson fills a new instance through this constructor, leaving null any field whose key is
     * missing.
     */
    public MobileConfigDbItem() {
    }
}

/*
 * Holds one system entry tied to a username, read and written as JSON by Gson. Each
 * @SerializedName key matches its field name, and @Expose marks every field for serializers that
 * require it. Gson can use the empty constructor, and code can build a full entry with the
 * nine-argument constructor. Every field is an object type, so a key missing from the JSON leaves
 * that field null.
 */
package com.melsavex.lienviet24h.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SystemItem {

    public SystemItem() {
    }

    /**
     * The arguments are assigned in the order given. All are Strings except id, so mixing up two
     * String arguments still compiles.
     */
    public SystemItem(Long id, String username, String systemCode, String systemName, String icon, String orderNo, String status, String bgColor, String shortName) {
        this.id = id;
        this.username = username;
        this.systemCode = systemCode;
        this.systemName = systemName;
        this.icon = icon;
        this.orderNo = orderNo;
        this.status = status;
        this.bgColor = bgColor;
        this.shortName = shortName;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getIcon() {
        return icon;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public Long getId() {
        return id;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getShortName() {
        return shortName;
    }

    public String getStatus() {
        return status;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * id is a Long rather than a long, so a missing id stays null instead of becoming 0.
     */
    @Expose
    @SerializedName("id")
    private Long id;
    @Expose
    @SerializedName("username")
    private String username;
    @Expose
    @SerializedName("systemCode")
    private String systemCode;
    @Expose
    @SerializedName("systemName")
    private String systemName;
    @Expose
    @SerializedName("icon")
    private String icon;
    /**
     * orderNo is kept as text. Any numeric ordering of entries has to parse it first, since "10"
     * sorts before "9" as a String.
     */
    @Expose
    @SerializedName("orderNo")
    private String orderNo;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("bgColor")
    private String bgColor;
    @Expose
    @SerializedName("shortName")
    private String shortName;
}

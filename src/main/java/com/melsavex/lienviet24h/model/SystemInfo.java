/*
 * Holds one system entry as Gson reads it from JSON: name, short name, icon, background color,
 * order number, status and code. All are strings, and no logic is attached.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SystemInfo {

    @Expose
    @SerializedName("systemName")
    private String systemName;

    @Expose
    @SerializedName("shortName")
    private String shortName;

    @Expose
    @SerializedName("icon")
    private String icon;

    /**
     * The color is kept as received. Turning it into a color value, which can fail on bad text, is
     * left to the caller.
     */
    @Expose
    @SerializedName("bgColor")
    private String bgColor;

    /**
     * orderNo is a string, so sorting entries by it compares text: "10" comes before "9" unless
     * the caller parses it to a number first.
     */
    @Expose
    @SerializedName("orderNo")
    private String orderNo;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("systemCode")
    private String systemCode;

    public String getBgColor() {
        return bgColor;
    }

    public String getIcon() {
        return icon;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getShortName() {
        return shortName;
    }

    public String getStatus() {
        return status;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public String getSystemName() {
        return systemName;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }
    
}

/*
 * Holds one banner record read from JSON by Gson, with every field kept as a String so each value
 * arrives as the text the server sent. Gson fills the object by reflection through the implicit
 * no-argument constructor. Any key missing from the JSON leaves its field null. Each
 * @SerializedName key is spelled the same as its field, yet the annotation still pins the JSON
 * name, so renaming a Java field does not change which key is read or written. The getters and
 * setters only pass values through, with no checks or conversion.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so a new instance built in code starts with all seventeen fields
 * null until setters run.
 */
public class BannerInfo {

    /**
     * appOrderNo and orderNo are separate keys and are both kept as text, so sorting by them
     * compares characters: "10" sorts before "9" unless the caller parses the numbers first.
     */
    @Expose
    @SerializedName("appOrderNo")
    private String appOrderNo;
    @Expose
    @SerializedName("appVersion")
    private String appVersion;
    @Expose
    @SerializedName("bannerType")
    private String bannerType;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * effectDatetime and untilDatetime are plain strings with no parsing or range check here, so
     * any window test against the current time has to parse them in the caller.
     */
    @Expose
    @SerializedName("effectDatetime")
    private String effectDatetime;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * The three image fields are independent keys, and any one of them can be null while the
     * others are set.
     */
    @Expose
    @SerializedName("imageApp")
    private String imageApp;
    @Expose
    @SerializedName("imageWeb")
    private String imageWeb;
    @Expose
    @SerializedName("imageWebPersonPage")
    private String imageWebPersonPage;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("orderNo")
    private String orderNo;
    @Expose
    @SerializedName("referType")
    private String referType;
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("untilDatetime")
    private String untilDatetime;
    /**
     * valueApp and valueWeb are read separately, so code that picks one must handle a null in the
     * other.
     */
    @Expose
    @SerializedName("valueApp")
    private String valueApp;
    @Expose
    @SerializedName("valueWeb")
    private String valueWeb;

    public String getAppOrderNo() {
        return appOrderNo;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getBannerType() {
        return bannerType;
    }

    public String getDescription() {
        return description;
    }

    public String getEffectDatetime() {
        return effectDatetime;
    }

    public String getId() {
        return id;
    }

    public String getImageApp() {
        return imageApp;
    }

    public String getImageWeb() {
        return imageWeb;
    }

    public String getImageWebPersonPage() {
        return imageWebPersonPage;
    }

    public String getName() {
        return name;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getReferType() {
        return referType;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUntilDatetime() {
        return untilDatetime;
    }

    public String getValueApp() {
        return valueApp;
    }

    public String getValueWeb() {
        return valueWeb;
    }

    /**
     * A setter stores exactly what it is given, null included, and overwrites whatever Gson filled
     * in earlier.
     */
    public void setAppOrderNo(String appOrderNo) {
        this.appOrderNo = appOrderNo;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setBannerType(String bannerType) {
        this.bannerType = bannerType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEffectDatetime(String effectDatetime) {
        this.effectDatetime = effectDatetime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageApp(String imageApp) {
        this.imageApp = imageApp;
    }

    public void setImageWeb(String imageWeb) {
        this.imageWeb = imageWeb;
    }

    public void setImageWebPersonPage(String imageWebPersonPage) {
        this.imageWebPersonPage = imageWebPersonPage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setReferType(String referType) {
        this.referType = referType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUntilDatetime(String untilDatetime) {
        this.untilDatetime = untilDatetime;
    }

    public void setValueApp(String valueApp) {
        this.valueApp = valueApp;
    }

    public void setValueWeb(String valueWeb) {
        this.valueWeb = valueWeb;
    }
}

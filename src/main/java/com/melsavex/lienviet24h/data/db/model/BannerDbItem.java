/*
 * Holds one banner record as seventeen string fields. The fields are filled either by Gson, from
 * the JSON keys named in the SerializedName annotations, or through the full constructor, and are
 * read back through plain getters and setters. DbDaoSession registers this class with
 * BannerDbItemDao, so the same object is also the entity that DAO reads and writes. No field is
 * checked or converted: every value, including order numbers and date-times, stays as the text
 * supplied.
 */
package com.melsavex.lienviet24h.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerDbItem {

    /**
     * Expose marks the field for Gson only when the Gson instance is built to exclude unexposed
     * fields. SerializedName fixes the JSON key, so renaming the Java field alone leaves the JSON
     * mapping unchanged. Every field below follows the same pattern.
     */
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Stored as a String, so sorting banners by this value compares text: "10" sorts before "9"
     * unless the caller parses it to a number first. The same holds for appOrderNo.
     */
    @Expose
    @SerializedName("orderNo")
    private String orderNo;

    /**
     * Kept as raw text in whatever format the source sends. Comparing it with another date-time,
     * such as untilDatetime, requires parsing it first, since string order matches time order only
     * for fixed-width formats.
     */
    @Expose
    @SerializedName("effectDatetime")
    private String effectDatetime;

    @Expose
    @SerializedName("untilDatetime")
    private String untilDatetime;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("imageApp")
    private String imageApp;

    @Expose
    @SerializedName("imageWeb")
    private String imageWeb;

    @Expose
    @SerializedName("referType")
    private String referType;

    @Expose
    @SerializedName("valueApp")
    private String valueApp;

    @Expose
    @SerializedName("valueWeb")
    private String valueWeb;

    @Expose
    @SerializedName("imageWebPersonPage")
    private String imageWebPersonPage;

    @Expose
    @SerializedName("appVersion")
    private String appVersion;

    @Expose
    @SerializedName("appOrderNo")
    private String appOrderNo;

    @Expose
    @SerializedName("bannerType")
    private String bannerType;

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
     * Arguments are assigned by position to seventeen fields of the same String type. Swapping two
     * of them compiles and silently stores the values in the wrong fields, so callers must follow
     * this parameter order exactly.
     */
    public BannerDbItem(String id, String name, String status, String type, String orderNo, String effectDatetime, String untilDatetime, String description, String imageApp, String imageWeb, String referType, String valueApp, String valueWeb, String imageWebPersonPage, String appVersion, String appOrderNo, String bannerType) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.type = type;
        this.orderNo = orderNo;
        this.effectDatetime = effectDatetime;
        this.untilDatetime = untilDatetime;
        this.description = description;
        this.imageApp = imageApp;
        this.imageWeb = imageWeb;
        this.referType = referType;
        this.valueApp = valueApp;
        this.valueWeb = valueWeb;
        this.imageWebPersonPage = imageWebPersonPage;
        this.appVersion = appVersion;
        this.appOrderNo = appOrderNo;
        this.bannerType = bannerType;
    }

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

    /**
     * Gson creates instances through this no-argument constructor before setting fields, so a key
     * missing from the JSON leaves its field null.
     */
    public BannerDbItem() {
    }
}

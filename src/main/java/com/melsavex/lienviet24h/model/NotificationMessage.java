/*
 * Holds one notification record deserialized by Gson, which maps JSON keys to fields through
 * @SerializedName. Most fields share their key's name, but two are renamed, so code must use the
 * Java names where the JSON uses other ones. Every field except iconResId is a String, so flags
 * and times arrive as text and nothing here parses them. The accessors only read and assign
 * values.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationMessage {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("transId")
    @Expose
    private String transId;
    @SerializedName("shortDesc")
    @Expose
    private String shortDesc;
    /**
     * Filled from the JSON key "message", not "content", and serialization writes it back under
     * "message".
     */
    @SerializedName("message")
    @Expose
    private String content;
    @SerializedName("priority")
    @Expose
    private String priority;
    /**
     * Filled from "startTime", so the name createdDate does not change which key is read; the
     * value stays an unparsed string.
     */
    @SerializedName("startTime")
    @Expose
    private String createdDate;
    @SerializedName("productId")
    @Expose
    private String productId;
    @SerializedName("productCode")
    @Expose
    private String productCode;
    @SerializedName("productCategoryCode")
    @Expose
    private String productCategoryCode;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("nsType")
    @Expose
    private String nsType;
    @SerializedName("urlDetail")
    @Expose
    private String urlDetail;
    @SerializedName("viewStatus")
    @Expose
    private String viewStatus;
    /**
     * Stored as text, so a JSON boolean or number such as true or 1 is kept as "true" or "1" and
     * must be compared as a string.
     */
    @SerializedName("thanked")
    @Expose
    private String thanked;
    /**
     * The only primitive field: a missing key leaves 0, where a String field would stay null.
     */
    @SerializedName("iconResId")
    @Expose
    private int iconResId;

    /**
     * getContent returns the value read from "message", and getCreatedDate returns the one read
     * from "startTime".
     */
    public String getContent() {
        return content;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getId() {
        return id;
    }

    public String getNsType() {
        return nsType;
    }

    public String getPriority() {
        return priority;
    }

    public String getProductCategoryCode() {
        return productCategoryCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public String getStatus() {
        return status;
    }

    public String getThanked() {
        return thanked;
    }

    public String getTitle() {
        return title;
    }

    public String getTransId() {
        return transId;
    }

    public String getType() {
        return type;
    }

    public String getUrlDetail() {
        return urlDetail;
    }

    public String getViewStatus() {
        return viewStatus;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * Any int is accepted, including 0, which is also the value when the key was absent.
     */
    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNsType(String nsType) {
        this.nsType = nsType;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setProductCategoryCode(String productCategoryCode) {
        this.productCategoryCode = productCategoryCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThanked(String thanked) {
        this.thanked = thanked;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrlDetail(String urlDetail) {
        this.urlDetail = urlDetail;
    }

    public void setViewStatus(String viewStatus) {
        this.viewStatus = viewStatus;
    }
}

/*
 * Holds one promotion news item that Gson reads from JSON: title, short and full content, a
 * representative image, a detail URL and status fields. All fields are Strings and stay null when
 * their key is missing. The getters and setters do no formatting, so display code has to handle
 * nulls and any markup in the content itself.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionNews {

    /**
     * content and shortContent are independent keys, and one can be present while the other is
     * null.
     */
    @Expose
    @SerializedName("content")
    private String content;
    @Expose
    @SerializedName("imageRepresent")
    private String imageRepresent;
    @Expose
    @SerializedName("pmId")
    private String pmId;
    @Expose
    @SerializedName("promotionType")
    private String promotionType;
    @Expose
    @SerializedName("shortContent")
    private String shortContent;
    /**
     * startDate is stored as raw text, with no date parsing or format check in this class.
     */
    @Expose
    @SerializedName("startDate")
    private String startDate;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * urlDetail is not validated here, so opening it needs a null or format check in the caller.
     */
    @Expose
    @SerializedName("urlDetail")
    private String urlDetail;
    /**
     * viewStatus is an opaque string, with no allowed values enforced here.
     */
    @Expose
    @SerializedName("viewStatus")
    private String viewStatus;

    public String getContent() {
        return content;
    }

    public String getImageRepresent() {
        return imageRepresent;
    }

    public String getPmId() {
        return pmId;
    }

    public String getPromotionType() {
        return promotionType;
    }

    public String getShortContent() {
        return shortContent;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTitle() {
        return title;
    }

    public String getUrlDetail() {
        return urlDetail;
    }

    public String getViewStatus() {
        return viewStatus;
    }

    /**
     * Each setter replaces the stored value as given.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setImageRepresent(String imageRepresent) {
        this.imageRepresent = imageRepresent;
    }

    public void setPmId(String pmId) {
        this.pmId = pmId;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }

    public void setShortContent(String shortContent) {
        this.shortContent = shortContent;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrlDetail(String urlDetail) {
        this.urlDetail = urlDetail;
    }

    public void setViewStatus(String viewStatus) {
        this.viewStatus = viewStatus;
    }
}

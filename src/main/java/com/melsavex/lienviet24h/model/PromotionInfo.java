/*
 * Holds one promotion as Gson decodes it from JSON: separate mobile and web copies of the title,
 * short text and image, plus pmId. Nothing here chooses between the two sets, so the caller picks
 * which getters to read.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionInfo {
    /**
     * The image fields hold whatever string the JSON sends; this class does not load, check or
     * resolve it.
     */
    @Expose
    @SerializedName("mobileImageRepresent")
    private String mobileImageRepresent;
    @Expose
    @SerializedName("mobileShortContent")
    private String mobileShortContent;
    @Expose
    @SerializedName("mobileTitle")
    private String mobileTitle;
    /**
     * Kept as a string, so Gson reads a numeric JSON id as its text. Comparisons have to use
     * equals.
     */
    @Expose
    @SerializedName("pmId")
    private String pmId;
    @Expose
    @SerializedName("webImageRepresent")
    private String webImageRepresent;
    @Expose
    @SerializedName("webShortContent")
    private String webShortContent;
    @Expose
    @SerializedName("webTitle")
    private String webTitle;

    /**
     * Each getter returns the stored value, or null when its key was absent from the JSON.
     */
    public String getMobileImageRepresent() {
        return mobileImageRepresent;
    }

    public String getMobileShortContent() {
        return mobileShortContent;
    }

    public String getMobileTitle() {
        return mobileTitle;
    }

    public String getPmId() {
        return pmId;
    }

    public String getWebImageRepresent() {
        return webImageRepresent;
    }

    public String getWebShortContent() {
        return webShortContent;
    }

    public String getWebTitle() {
        return webTitle;
    }

    public void setMobileImageRepresent(String mobileImageRepresent) {
        this.mobileImageRepresent = mobileImageRepresent;
    }

    public void setMobileShortContent(String mobileShortContent) {
        this.mobileShortContent = mobileShortContent;
    }

    public void setMobileTitle(String mobileTitle) {
        this.mobileTitle = mobileTitle;
    }

    public void setPmId(String pmId) {
        this.pmId = pmId;
    }

    public void setWebImageRepresent(String webImageRepresent) {
        this.webImageRepresent = webImageRepresent;
    }

    public void setWebShortContent(String webShortContent) {
        this.webShortContent = webShortContent;
    }

    public void setWebTitle(String webTitle) {
        this.webTitle = webTitle;
    }
}

/*
 * Holds one account card record decoded by Gson: each field is bound to the JSON key named in its
 * @SerializedName, and the getters and setters only read and write those fields, with no checks or
 * conversion. A key missing from the JSON leaves its field at the Java default: null for the
 * strings and the list, and 0 for orderNo.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountCardResponse {

    /**
     * Returned and replaced as the same list object, with no copy, so edits made through the
     * getter's result change this response. It is null, not empty, when the key is absent.
     */
    @Expose @SerializedName("accountCardAttrs") private List<CardDisplayAttr> accountCardAttrs;
    @Expose @SerializedName("imageUrl") private String imageUrl;
    /**
     * Kept as text rather than a boolean, so callers compare the string themselves.
     */
    @Expose @SerializedName("isDisplay") private String isDisplay;
    @Expose @SerializedName("orderNo") private int orderNo;
    @Expose @SerializedName("responseCode") private String responseCode;
    @Expose @SerializedName("responseDesc") private String responseDesc;
    @Expose @SerializedName("sourceGroup") private String sourceGroup;
    @Expose @SerializedName("sourceType") private String sourceType;

    public List<CardDisplayAttr> getAccountCardAttrs() {
        return accountCardAttrs;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIsDisplay() {
        return isDisplay;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public String getSourceGroup() {
        return sourceGroup;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setAccountCardAttrs(List<CardDisplayAttr> accountCardAttrs) {
        this.accountCardAttrs = accountCardAttrs;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsDisplay(String isDisplay) {
        this.isDisplay = isDisplay;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }

    public void setSourceGroup(String sourceGroup) {
        this.sourceGroup = sourceGroup;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }
}

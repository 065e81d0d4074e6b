package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProviderItem {

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("parentId")
    private String parentId;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("check")
    private boolean check;

    @Expose
    @SerializedName("providerCode")
    private String providerCode;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("isLeaf")
    private String isLeaf;

    @Expose
    @SerializedName("providerId")
    private String providerId;

    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    @Expose
    @SerializedName("merchantSiteId")
    private String merchantSiteId;

    @Expose
    @SerializedName("addFavourite")
    private String addFavourite;

    @Expose
    @SerializedName("providerName")
    private String providerName;

    public String getIcon() {
        return icon;
    }

    public String getParentId() {
        return parentId;
    }

    public String getDescription() {
        return description;
    }

    public boolean isCheck() {
        return check;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public String getTitle() {
        return title;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getMerchantSiteId() {
        return merchantSiteId;
    }

    public String getIsLeaf() {
        return isLeaf;
    }

    public String getAddFavourite() {
        return addFavourite;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setIsLeaf(String isLeaf) {
        this.isLeaf = isLeaf;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setMerchantSiteId(String merchantSiteId) {
        this.merchantSiteId = merchantSiteId;
    }

    @Override
    public String toString() {
        return title;
    }
}

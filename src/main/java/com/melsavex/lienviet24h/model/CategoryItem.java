package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryItem {
    @Expose
    @SerializedName("orderNo")
    private int orderNo;


    @Expose
    @SerializedName("categoryCode")
    private String categoryCode;

    @Expose
    @SerializedName("categoryId")
    private String categoryId;

    @Expose
    @SerializedName("parentId")
    private String parentId;

    @Expose
    @SerializedName("isDisplay")
    private String isDisplay;

    @Expose
    @SerializedName("categoryShortName")
    private String categoryShortName;

    @Expose
    @SerializedName("uiType")
    private String uiType;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("categoryName")
    private String categoryName;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("note")
    private String note;

    @Expose
    @SerializedName("requiredLogin")
    private String requiredLogin;

    @Expose
    @SerializedName("isDisplayCommon")
    private String isDisplayCommon;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("logo")
    private String logo;

    @Expose
    @SerializedName("helpType")
    private String helpType;

    @Expose
    @SerializedName("categoryLevel")
    private String categoryLevel;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("search")
    private String search;

    @Expose
    @SerializedName("isLeaf")
    private String isLeaf;

    @Expose
    @SerializedName("effectDate")
    private String effectDate;

    @Expose
    @SerializedName("helpIcon")
    private String helpIcon;

    @Expose
    @SerializedName("keyboardType")
    private String keyboardType;

    @Expose
    @SerializedName("platform")
    private String platform;

    @Expose
    @SerializedName("isAndroidHybrid")
    private String isAndroidHybrid;

    @Expose
    @SerializedName("getProvider")
    private String getProvider;

    @Expose
    @SerializedName("viewType")
    private int viewType;

    @Expose
    @SerializedName("addFavourite")
    private String addFavourite;

    // The systems whose pages list the category; stored with it (ProductCategoryDbItem).
    @Expose
    @SerializedName("ewalletSystem")
    private String ewalletSystem;

    @Expose
    @SerializedName("bankSystem")
    private String bankSystem;

    @Expose
    @SerializedName("cardSystem")
    private String cardSystem;

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getIsDisplay() {
        return isDisplay;
    }

    public String getCategoryShortName() {
        return categoryShortName;
    }

    public String getUiType() {
        return uiType;
    }

    public String getStatus() {
        return status;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getIcon() {
        return icon;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getNote() {
        return note;
    }

    public String getAddFavourite() {
        return addFavourite;
    }

    public String getRequiredLogin() {
        return requiredLogin;
    }

    public String getIsDisplayCommon() {
        return isDisplayCommon;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getHelpType() {
        return helpType;
    }

    public String getCategoryLevel() {
        return categoryLevel;
    }

    public String getDescription() {
        return description;
    }

    public String getSearch() {
        return search;
    }

    public String getIsLeaf() {
        return isLeaf;
    }

    public String getEffectDate() {
        return effectDate;
    }

    public String getHelpIcon() {
        return helpIcon;
    }

    public String getKeyboardType() {
        return keyboardType;
    }

    public String getPlatform() {
        return platform;
    }

    public String getIsAndroidHybrid() {
        return isAndroidHybrid;
    }

    public String getGetProvider() {
        return getProvider;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public void setCategoryShortName(String categoryShortName) {
        this.categoryShortName = categoryShortName;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public int getViewType() {
        return viewType;
    }
}

/*
 * Gson-mapped node of a merchant tree. childInfo holds nested MerchantNode objects, so nested JSON
 * becomes a whole tree in one parse. Each node carries display data (names, icon, note, labels),
 * ordering and provider numbers, and UI type strings. The class stores values only. It does not
 * sort by orderNo, does not check isLeaf against childInfo, and does not resolve parentId.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MerchantNode {
    @Expose
    @SerializedName("appUIType")
    private String appUIType;
    /**
     * A missing key leaves the list null rather than empty, so code walking the tree must check
     * for null at every level.
     */
    @Expose
    @SerializedName("childInfo")
    private List<MerchantNode> childInfo;
    @Expose
    @SerializedName("custMerchantId")
    private String custMerchantId;
    @Expose
    @SerializedName("icon")
    private String icon;
    /**
     * Held as a string, not a boolean, and kept apart from childInfo. Nothing here checks that the
     * flag and the child list agree.
     */
    @Expose
    @SerializedName("isLeaf")
    private String isLeaf;
    @Expose
    @SerializedName("merchantName")
    private String merchantName;
    @Expose
    @SerializedName("merchantSiteId")
    private String merchantSiteId;
    @Expose
    @SerializedName("merchantSiteName")
    private String merchantSiteName;
    @Expose
    @SerializedName("note")
    private String note;
    /**
     * A primitive int, so a missing key leaves it at 0 and cannot be told apart from an explicit
     * 0. The class keeps children in the order the JSON gives them.
     */
    @Expose
    @SerializedName("orderNo")
    private int orderNo;
    /**
     * A string, while providerId is an int. No lookup joins parentId to any node here.
     */
    @Expose
    @SerializedName("parentId")
    private String parentId;
    @Expose
    @SerializedName("paymentName")
    private String paymentName;
    @Expose
    @SerializedName("productCode")
    private String productCode;
    /**
     * A primitive int, so an absent key becomes 0.
     */
    @Expose
    @SerializedName("providerId")
    private int providerId;
    /**
     * A primitive int, so an absent key becomes 0, the same as an explicit 0.
     */
    @Expose
    @SerializedName("providerLevel")
    private int providerLevel;
    /**
     * searchColumn and searchLabel are stored as given. This class runs no search with them.
     */
    @Expose
    @SerializedName("searchColumn")
    private String searchColumn;
    @Expose
    @SerializedName("searchLabel")
    private String searchLabel;
    /**
     * Separate from appUIType. Each reads its own JSON key, and setting one leaves the other
     * unchanged.
     */
    @Expose
    @SerializedName("uiType")
    private String uiType;

    public String getAppUIType() {
        return this.appUIType;
    }

    public List<MerchantNode> getChildInfo() {
        return this.childInfo;
    }

    public String getCustMerchantId() {
        return this.custMerchantId;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getIsLeaf() {
        return this.isLeaf;
    }

    public String getMerchantName() {
        return this.merchantName;
    }

    public String getMerchantSiteId() {
        return this.merchantSiteId;
    }

    public String getMerchantSiteName() {
        return this.merchantSiteName;
    }

    public String getNote() {
        return this.note;
    }

    public int getOrderNo() {
        return this.orderNo;
    }

    public String getParentId() {
        return this.parentId;
    }

    public String getPaymentName() {
        return this.paymentName;
    }

    public String getProductCode() {
        return this.productCode;
    }

    public int getProviderId() {
        return this.providerId;
    }

    public int getProviderLevel() {
        return this.providerLevel;
    }

    public String getSearchColumn() {
        return this.searchColumn;
    }

    public String getSearchLabel() {
        return this.searchLabel;
    }

    public String getUiType() {
        return this.uiType;
    }

    public void setAppUIType(String appUIType) {
        this.appUIType = appUIType;
    }

    /**
     * Stores the list reference as given, so later edits to that list show through getChildInfo
     * and change the tree.
     */
    public void setChildInfo(List<MerchantNode> childInfo) {
        this.childInfo = childInfo;
    }

    public void setCustMerchantId(String custMerchantId) {
        this.custMerchantId = custMerchantId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsLeaf(String isLeaf) {
        this.isLeaf = isLeaf;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMerchantSiteId(String merchantSiteId) {
        this.merchantSiteId = merchantSiteId;
    }

    public void setMerchantSiteName(String merchantSiteName) {
        this.merchantSiteName = merchantSiteName;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public void setProviderLevel(int providerLevel) {
        this.providerLevel = providerLevel;
    }

    public void setSearchColumn(String searchColumn) {
        this.searchColumn = searchColumn;
    }

    public void setSearchLabel(String searchLabel) {
        this.searchLabel = searchLabel;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }
}

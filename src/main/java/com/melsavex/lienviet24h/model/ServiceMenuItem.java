/*
 * Describes one entry of a service menu parsed by Gson. It carries display data, navigation flags
 * and QR attribute fields. Most flags (isDisplay, isLeaf, isAndroidHybrid, requiredLogin,
 * addFavourite) are strings holding whatever the server sends, not booleans. isSelectedAsFav and
 * iconResId have no JSON mapping and hold client-side state set through setters. Identity depends
 * on code alone, so lists and sets that use equals or hashCode treat two entries with the same
 * code as one item.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class ServiceMenuItem {
    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("custType")
    private String custType;

    @Expose
    @SerializedName("icon")
    private String icon;

    /**
     * A String, not a boolean, so callers compare its text. An absent key leaves null.
     */
    @Expose
    @SerializedName("isAndroidHybrid")
    private String isAndroidHybrid;

    @Expose
    @SerializedName("isDisplay")
    private String isDisplay;

    @Expose
    @SerializedName("isLeaf")
    private String isLeaf;

    @Expose
    @SerializedName("logo")
    private String logo;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("note")
    private String note;

    /**
     * int mapping, defaulting to 0 when the key is absent.
     */
    @Expose
    @SerializedName("orderNo")
    private int orderNo;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("systemCode")
    private String systemCode;

    @Expose
    @SerializedName("aliasName")
    private String aliasName;

    @Expose
    @SerializedName("helpIcon")
    private String helpIcon;

    @Expose
    @SerializedName("keyboardType")
    private String keyboardType;

    @Expose
    @SerializedName("providerCode")
    private String providerCode;

    @Expose
    @SerializedName("effectDate")
    private String effectDate;

    @Expose
    @SerializedName("expireDate")
    private String expireDate;

    @Expose
    @SerializedName("fixedPosition")
    private String fixedPosition;

    /**
     * The field name itself begins with "get", which yields the doubled getter name
     * getGetProvider.
     */
    @Expose
    @SerializedName("getProvider")
    private String getProvider;

    @Expose
    @SerializedName("addFavourite")
    private String addFavourite;

    @Expose
    @SerializedName("requiredLogin")
    private String requiredLogin;

    @Expose
    @SerializedName("helpType")
    private String helpType;

    @Expose
    @SerializedName("platform")
    private String platform;

    /**
     * Kept as a String here, whereas AutoPaymentInfo keeps its uiType as an int set on the client.
     */
    @Expose
    @SerializedName("uiType")
    private String uiType;
    /**
     * Not mapped from JSON. Because equals ignores it, toggling the favourite flag does not change
     * how the item matches in a collection.
     */
    private boolean isSelectedAsFav;
    /**
     * A resource id assigned on the client with setIconResId. It stays 0 until set.
     */
    private int iconResId;

    /**
     * Package-private and mapped from the "qrAttrs" key, so classes in this package can read it
     * without getAttrs.
     */
    @Expose
    @SerializedName("qrAttrs")
    List<BillDisplayField> attrs;

    /**
     * Two items are equal when their codes match, whatever their other fields hold. The receiver's
     * code must be non-null, because the comparison calls code.equals. The argument's code may be
     * null, which simply yields false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        // Requires the exact class, so an instance of a subclass is never equal to a
        // ServiceMenuItem.
        if ((obj == null) || (obj.getClass() != ServiceMenuItem.class))
            return false;

        ServiceMenuItem item = (ServiceMenuItem) obj;
        return code.equals(item.code);
    }

    /**
     * Hashes only code, matching equals, so items with equal codes land in the same hash bucket.
     * Objects.hash also accepts a null code.
     */
    @Override
    public int hashCode() {
        return Objects.hash(code);
    }

    public String getAddFavourite() {
        return addFavourite;
    }

    public String getAliasName() {
        return aliasName;
    }

    public List<BillDisplayField> getAttrs() {
        return attrs;
    }

    public String getCode() {
        return code;
    }

    public String getCustType() {
        return custType;
    }

    public String getEffectDate() {
        return effectDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public String getFixedPosition() {
        return fixedPosition;
    }

    public String getGetProvider() {
        return getProvider;
    }

    public String getHelpIcon() {
        return helpIcon;
    }

    public String getHelpType() {
        return helpType;
    }

    public String getIcon() {
        return icon;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getIsAndroidHybrid() {
        return isAndroidHybrid;
    }

    public String getIsDisplay() {
        return isDisplay;
    }

    public String getIsLeaf() {
        return isLeaf;
    }

    public String getKeyboardType() {
        return keyboardType;
    }

    public String getLogo() {
        return logo;
    }

    public String getMessage() {
        return message;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public String getPlatform() {
        return platform;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public String getRequiredLogin() {
        return requiredLogin;
    }

    public String getStatus() {
        return status;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUiType() {
        return uiType;
    }

    public boolean isSelectedAsFav() {
        return isSelectedAsFav;
    }

    public void setAddFavourite(String addFavourite) {
        this.addFavourite = addFavourite;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setAttrs(List<BillDisplayField> attrs) {
        this.attrs = attrs;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public void setEffectDate(String effectDate) {
        this.effectDate = effectDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setFixedPosition(String fixedPosition) {
        this.fixedPosition = fixedPosition;
    }

    public void setGetProvider(String getProvider) {
        this.getProvider = getProvider;
    }

    public void setHelpIcon(String helpIcon) {
        this.helpIcon = helpIcon;
    }

    public void setHelpType(String helpType) {
        this.helpType = helpType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setIsAndroidHybrid(String isAndroidHybrid) {
        this.isAndroidHybrid = isAndroidHybrid;
    }

    public void setIsDisplay(String isDisplay) {
        this.isDisplay = isDisplay;
    }

    public void setIsLeaf(String isLeaf) {
        this.isLeaf = isLeaf;
    }

    public void setKeyboardType(String keyboardType) {
        this.keyboardType = keyboardType;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public void setRequiredLogin(String requiredLogin) {
        this.requiredLogin = requiredLogin;
    }

    public void setSelectedAsFav(boolean selectedAsFav) {
        isSelectedAsFav = selectedAsFav;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }
}

/*
 * Holds one product as twenty-eight fields, mostly strings. They are filled by Gson from the JSON
 * keys in the SerializedName annotations or by the full constructor, and DbDaoSession registers
 * the class as the entity for ProductDbItemDao. It shares many keys with ProductCategoryDbItem,
 * including the renamed isDisplay, isAndroidHybrid and getProvider keys. It adds username, code,
 * title, fixedPosition and providerCode, and omits the category hierarchy fields. Only id and
 * orderNo are non-string.
 */
package com.melsavex.lienviet24h.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDbItem  {

    /**
     * A boxed Long that can be null until assigned; setId accepts null as well.
     */
    @Expose
    @SerializedName("id")
    private Long id;

    /**
     * Nothing in this class ties code to a single username or prevents duplicate codes across
     * records.
     */
    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("code")
    private String code;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("type")
    private String type;

    /**
     * An int, so sorting by it is numeric; a missing orderNo key reads 0.
     */
    @Expose
    @SerializedName("orderNo")
    private int orderNo;

    /**
     * Stored as text, so any use as a position must parse it. A non-numeric value is not rejected
     * here.
     */
    @Expose
    @SerializedName("fixedPosition")
    private String fixedPosition;

    @Expose
    @SerializedName("uiType")
    private String uiType;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("logo")
    private String logo;

    /**
     * Kept as raw text along with expireDate. Comparing either with a date requires parsing, since
     * text order matches time order only for fixed-width formats.
     */
    @Expose
    @SerializedName("effectDate")
    private String effectDate;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * Read from isDisplay into display, as in ProductCategoryDbItem. The value remains a String,
     * not a boolean.
     */
    @Expose
    @SerializedName("isDisplay")
    private String display;

    /**
     * A text flag like the others; a missing key gives null, which differs from any explicit value
     * the source sends.
     */
    @Expose
    @SerializedName("requiredLogin")
    private String requiredLogin;

    @Expose
    @SerializedName("helpType")
    private String helpType;

    /**
     * Kept as whatever text the source sends; this class does not map it to an input type.
     */
    @Expose
    @SerializedName("keyboardType")
    private String keyboardType;

    @Expose
    @SerializedName("platform")
    private String platform;

    @Expose
    @SerializedName("custType")
    private String custType;

    @Expose
    @SerializedName("expireDate")
    private String expireDate;

    /**
     * Filled from the isAndroidHybrid key and, like display, kept as text.
     */
    @Expose
    @SerializedName("isAndroidHybrid")
    private String androidHybrid;

    /**
     * Read from getProvider. providerCode below is a separate key and field, and nothing here
     * keeps the two in step.
     */
    @Expose
    @SerializedName("getProvider")
    private String provider;

    @Expose
    @SerializedName("providerCode")
    private String providerCode;

    @Expose
    @SerializedName("systemCode")
    private String systemCode;

    @Expose
    @SerializedName("note")
    private String note;

    @Expose
    @SerializedName("aliasName")
    private String aliasName;

    /**
     * Shares its JSON key with ProductCategoryDbItem. It is a String, so whatever marker the
     * source uses is kept verbatim.
     */
    @Expose
    @SerializedName("addFavourite")
    private String addFavourite;

    public String getUiType() {
        return uiType;
    }

    public String getUsername() {
        return username;
    }

    public String getAddFavourite() {
        return addFavourite;
    }

    public String getAliasName() {
        return aliasName;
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

    public String getProvider() {
        return provider;
    }

    public String getHelpType() {
        return helpType;
    }

    public String getIcon() {
        return icon;
    }

    public Long getId() {
        return id;
    }

    public String getAndroidHybrid() {
        return androidHybrid;
    }

    public String getDisplay() {
        return display;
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

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setDisplay(String display) {
        this.display = display;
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

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public void setRequiredLogin(String requiredLogin) {
        this.requiredLogin = requiredLogin;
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

    public void setUsername(String username) {
        this.username = username;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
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

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public void setHelpType(String helpType) {
        this.helpType = helpType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setAndroidHybrid(String androidHybrid) {
        this.androidHybrid = androidHybrid;
    }

    public void setKeyboardType(String keyboardType) {
        this.keyboardType = keyboardType;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Accepts null, which clears the id. orderNo has no such unset state because its setter takes
     * an int.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setAddFavourite(String addFavourite) {
        this.addFavourite = addFavourite;
    }

    /**
     * Gson uses this constructor when deserializing, leaving strings and id null and orderNo 0 for
     * absent keys.
     */
    public ProductDbItem() {
    }

    /**
     * Arguments are taken by position, with twenty-six String parameters around id and orderNo.
     * Swapping two strings, such as provider and providerCode, compiles and silently mixes up the
     * fields.
     */
    public ProductDbItem(Long id, String username, String code, String name, String type, int orderNo, String fixedPosition, String uiType, String title, String icon, String logo, String effectDate, String status, String message, String display, String requiredLogin, String helpType, String keyboardType, String platform, String custType, String expireDate, String androidHybrid, String provider, String providerCode, String systemCode, String note, String aliasName, String addFavourite) {
        this.id = id;
        this.username = username;
        this.code = code;
        this.name = name;
        this.type = type;
        this.orderNo = orderNo;
        this.fixedPosition = fixedPosition;
        this.uiType = uiType;
        this.title = title;
        this.icon = icon;
        this.logo = logo;
        this.effectDate = effectDate;
        this.status = status;
        this.message = message;
        this.display = display;
        this.requiredLogin = requiredLogin;
        this.helpType = helpType;
        this.keyboardType = keyboardType;
        this.platform = platform;
        this.custType = custType;
        this.expireDate = expireDate;
        this.androidHybrid = androidHybrid;
        this.provider = provider;
        this.providerCode = providerCode;
        this.systemCode = systemCode;
        this.note = note;
        this.aliasName = aliasName;
        this.addFavourite = addFavourite;
    }
}

/*
 * Holds one product category as thirty-six fields, mostly strings. They are filled by Gson from
 * the JSON keys named in the SerializedName annotations or through the full constructor, and
 * DbDaoSession registers the class as the entity for ProductCategoryDbItemDao. Several fields have
 * Java names that differ from their JSON keys, so the key, not the field name, decides what is
 * read. Only id, categoryId, parentId and orderNo are non-string. Flag-like values such as isLeaf
 * or isDisplay stay as text and are never converted to booleans here.
 */
package com.melsavex.lienviet24h.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductCategoryDbItem  {

    /**
     * A boxed Long, so it can be null until assigned, whereas the int fields below read 0 when
     * their key is absent. It is a separate value from categoryId.
     */
    @Expose
    @SerializedName("id")
    private Long id;

    /**
     * A primitive int, so a JSON object without categoryId yields 0, which cannot be told apart
     * from a real value of 0.
     */
    @Expose
    @SerializedName("categoryId")
    private int categoryId;

    @Expose
    @SerializedName("categoryCode")
    private String categoryCode;

    @Expose
    @SerializedName("categoryName")
    private String categoryName;

    @Expose
    @SerializedName("categoryShortName")
    private String categoryShortName;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Also an int, so a missing parentId key reads 0, indistinguishable from an explicit 0.
     */
    @Expose
    @SerializedName("parentId")
    private int parentId;

    /**
     * Read from the isLeaf key into a field named leaf. The value stays a String, so code testing
     * it must compare text rather than a boolean.
     */
    @Expose
    @SerializedName("isLeaf")
    private String leaf;

    /**
     * Filled from the getProduct JSON key. The field name productFlag does not match that key, so
     * Gson relies only on this annotation.
     */
    @Expose
    @SerializedName("getProduct")
    private String productFlag;

    /**
     * A String even though other numeric-looking fields here are int, so comparing levels as text
     * puts "10" before "2".
     */
    @Expose
    @SerializedName("categoryLevel")
    private String categoryLevel;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("logo")
    private String logo;

    /**
     * Read from isDisplay. The same renaming applies to isAndroidHybrid and isDisplayCommon below,
     * whose fields drop the is prefix.
     */
    @Expose
    @SerializedName("isDisplay")
    private String display;

    /**
     * Stored as text like the other flags, so interpreting it as yes or no is left to callers. A
     * missing key leaves it null rather than false.
     */
    @Expose
    @SerializedName("requiredLogin")
    private String requiredLogin;

    @Expose
    @SerializedName("helpType")
    private String helpType;

    @Expose
    @SerializedName("helpIcon")
    private String helpIcon;

    @Expose
    @SerializedName("keyboardType")
    private String keyboardType;

    @Expose
    @SerializedName("platform")
    private String platform;

    /**
     * Kept as raw text, as is expireDate. Comparing either with a date needs parsing first, since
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
     * Read from the getProvider key into provider, another field whose name differs from its JSON
     * key.
     */
    @Expose
    @SerializedName("getProvider")
    private String provider;

    @Expose
    @SerializedName("uiType")
    private String uiType;

    @Expose
    @SerializedName("expireDate")
    private String expireDate;

    @Expose
    @SerializedName("custType")
    private String custType;

    @Expose
    @SerializedName("systemCode")
    private String systemCode;

    /**
     * An int, so ordering by it is numeric, unlike the String order numbers in BannerDbItem. A
     * missing key reads 0, which sorts ahead of any positive value.
     */
    @Expose
    @SerializedName("orderNo")
    private int orderNo;

    @Expose
    @SerializedName("isAndroidHybrid")
    private String androidHybrid;

    @Expose
    @SerializedName("isDisplayCommon")
    private String displayCommon;

    @Expose
    @SerializedName("note")
    private String note;

    /**
     * Has its own JSON key; nothing in this class derives it from categoryName or aliasName.
     */
    @Expose
    @SerializedName("search")
    private String search;

    @Expose
    @SerializedName("ewalletSystem")
    private String ewalletSystem;

    @Expose
    @SerializedName("bankSystem")
    private String bankSystem;

    @Expose
    @SerializedName("cardSystem")
    private String cardSystem;

    @Expose
    @SerializedName("aliasName")
    private String aliasName;

    /**
     * Kept as text from the addFavourite key. A missing key leaves it null, which callers must
     * handle separately from any explicit value.
     */
    @Expose
    @SerializedName("addFavourite")
    private String addFavourite;

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRequiredLogin(String requiredLogin) {
        this.requiredLogin = requiredLogin;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public int getParentId() {
        return parentId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRequiredLogin() {
        return requiredLogin;
    }

    public String getSearch() {
        return search;
    }

    public String getStatus() {
        return status;
    }

    public String getSystemCode() {
        return systemCode;
    }

    public String getUiType() {
        return uiType;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getCardSystem() {
        return cardSystem;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCustType(String custType) {
        this.custType = custType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setEffectDate(String effectDate) {
        this.effectDate = effectDate;
    }

    public String getEffectDate() {
        return effectDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getEwalletSystem() {
        return ewalletSystem;
    }

    public void setEwalletSystem(String ewalletSystem) {
        this.ewalletSystem = ewalletSystem;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setProductFlag(String productFlag) {
        this.productFlag = productFlag;
    }

    public String getProductFlag() {
        return productFlag;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getProvider() {
        return provider;
    }

    public void setHelpType(String helpType) {
        this.helpType = helpType;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getAndroidHybrid() {
        return androidHybrid;
    }

    public void setLeaf(String leaf) {
        this.leaf = leaf;
    }

    public void setKeyboardType(String keyboardType) {
        this.keyboardType = keyboardType;
    }

    public String getLeaf() {
        return leaf;
    }

    public String getKeyboardType() {
        return keyboardType;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getMessage() {
        return message;
    }

    public String getNote() {
        return note;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSystemCode(String systemCode) {
        this.systemCode = systemCode;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    /**
     * Takes a Long, so passing null clears the id. The int setters for categoryId, parentId and
     * orderNo cannot express an unset value.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public String getAliasName() {
        return aliasName;
    }

    public String getBankSystem() {
        return bankSystem;
    }

    public void setCardSystem(String cardSystem) {
        this.cardSystem = cardSystem;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCategoryLevel(String categoryLevel) {
        this.categoryLevel = categoryLevel;
    }

    public String getCategoryLevel() {
        return categoryLevel;
    }

    public void setCategoryShortName(String categoryShortName) {
        this.categoryShortName = categoryShortName;
    }

    public String getCategoryShortName() {
        return categoryShortName;
    }

    public String getCustType() {
        return custType;
    }

    public void setHelpIcon(String helpIcon) {
        this.helpIcon = helpIcon;
    }

    public String getHelpIcon() {
        return helpIcon;
    }

    public String getHelpType() {
        return helpType;
    }

    public void setAndroidHybrid(String androidHybrid) {
        this.androidHybrid = androidHybrid;
    }

    public Long getId() {
        return id;
    }

    public void setDisplayCommon(String displayCommon) {
        this.displayCommon = displayCommon;
    }

    public String getDisplay() {
        return display;
    }

    public String getDisplayCommon() {
        return displayCommon;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getLogo() {
        return logo;
    }

    public String getAddFavourite() {
        return addFavourite;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public void setBankSystem(String bankSystem) {
        this.bankSystem = bankSystem;
    }

    public void setAddFavourite(String addFavourite) {
        this.addFavourite = addFavourite;
    }

    /**
     * Gson builds instances through this constructor. Strings and id stay null, and the three int
     * fields stay 0, when their keys are absent.
     */
    public ProductCategoryDbItem() {
    }

    /**
     * Parameters are assigned by position, mostly in long runs of Strings. Swapping two adjacent
     * strings, for example leaf and productFlag, compiles and silently stores each in the other's
     * field, so callers must follow this order exactly.
     */
    public ProductCategoryDbItem(Long id, int categoryId, String categoryCode, String categoryName, String categoryShortName, String description, int parentId, String leaf, String productFlag, String categoryLevel,
                                 String icon, String logo, String display, String requiredLogin, String helpType, String helpIcon, String keyboardType, String platform, String effectDate, String status,
                                 String message, String provider, String uiType, String expireDate, String custType, String systemCode, int orderNo, String androidHybrid, String displayCommon, String note,
                                 String search, String ewalletSystem, String bankSystem, String cardSystem, String aliasName, String addFavourite) {
        this.id = id;
        this.categoryId = categoryId;
        this.categoryCode = categoryCode;
        this.categoryName = categoryName;
        this.categoryShortName = categoryShortName;
        this.description = description;
        this.parentId = parentId;
        this.leaf = leaf;
        this.productFlag = productFlag;
        this.categoryLevel = categoryLevel;
        this.icon = icon;
        this.logo = logo;
        this.display = display;
        this.requiredLogin = requiredLogin;
        this.helpType = helpType;
        this.helpIcon = helpIcon;
        this.keyboardType = keyboardType;
        this.platform = platform;
        this.effectDate = effectDate;
        this.status = status;
        this.message = message;
        this.provider = provider;
        this.uiType = uiType;
        this.expireDate = expireDate;
        this.custType = custType;
        this.systemCode = systemCode;
        this.orderNo = orderNo;
        this.androidHybrid = androidHybrid;
        this.displayCommon = displayCommon;
        this.note = note;
        this.search = search;
        this.ewalletSystem = ewalletSystem;
        this.bankSystem = bankSystem;
        this.cardSystem = cardSystem;
        this.aliasName = aliasName;
        this.addFavourite = addFavourite;
    }
}

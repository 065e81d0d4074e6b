/*
 * Holds one menu category entry that Gson reads from JSON, with every field bound to a key by
 * SerializedName. Getters and setters store and return values unchanged. Identifiers and ordering
 * values are boxed Longs, while flags, versions and types are Strings. The class makes no
 * decisions: whether an entry is shown, is a leaf or needs a login is left to the code that reads
 * these values.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuCategory {
  
  /**
   * appVersion and toAppVersion are plain Strings and no version comparison is done here, so any
   * range check has to parse them elsewhere.
   */
  @SerializedName("appVersion")
  @Expose
  private String appVersion;
  
  @SerializedName("categoryCode")
  @Expose
  private String categoryCode;
  
  /**
   * As a boxed Long, categoryId is null when its key is missing, and unboxing it into a long then
   * throws NullPointerException. Compare two ids with equals, because == on Long compares object
   * identity outside the small cached range.
   */
  @SerializedName("categoryId")
  @Expose
  private Long categoryId;
  
  /**
   * categoryLevel follows the same Long rules as categoryId: it is null when absent and must be
   * compared with equals.
   */
  @SerializedName("categoryLevel")
  @Expose
  private Long categoryLevel;
  
  @SerializedName("categoryName")
  @Expose
  private String categoryName;
  
  @SerializedName("categoryShortName")
  @Expose
  private String categoryShortName;
  
  @SerializedName("custType")
  @Expose
  private String custType;
  
  @SerializedName("description")
  @Expose
  private String description;
  
  /**
   * The keys getProduct and getProvider already start with get, so their bean accessors come out
   * as getGetProduct, setGetProduct, getGetProvider and setGetProvider.
   */
  @SerializedName("getProduct")
  @Expose
  private String getProduct;
  
  @SerializedName("getProvider")
  @Expose
  private String getProvider;
  
  @SerializedName("helpIcon")
  @Expose
  private String helpIcon;
  
  @SerializedName("helpType")
  @Expose
  private String helpType;
  
  @SerializedName("icon")
  @Expose
  private String icon;
  
  /**
   * isAndroidHybrid, isDisplay, isDisplayCommon, isIosHybrid, isLeaf and requiredLogin are Strings
   * rather than booleans. Gson stores whatever text the JSON gives, and callers must compare that
   * text themselves.
   */
  @SerializedName("isAndroidHybrid")
  @Expose
  private String isAndroidHybrid;
  
  @SerializedName("isDisplay")
  @Expose
  private String isDisplay;
  
  @SerializedName("isDisplayCommon")
  @Expose
  private String isDisplayCommon;
  
  @SerializedName("isIosHybrid")
  @Expose
  private String isIosHybrid;
  
  @SerializedName("isLeaf")
  @Expose
  private String isLeaf;
  
  /**
   * keyboardType is kept as raw text, and nothing here maps it to an input setting.
   */
  @SerializedName("keyboardType")
  @Expose
  private String keyboardType;
  
  @SerializedName("message")
  @Expose
  private String message;
  
  @SerializedName("note")
  @Expose
  private String note;
  
  /**
   * orderNo has no default of 0. Ordering entries by it has to handle null, since unboxing a null
   * value or calling compareTo on it throws.
   */
  @SerializedName("orderNo")
  @Expose
  private Long orderNo;
  
  /**
   * parentId has the same Long type as categoryId, so the two can be matched with equals without
   * any conversion.
   */
  @SerializedName("parentId")
  @Expose
  private Long parentId;
  
  @SerializedName("platform")
  @Expose
  private String platform;
  
  @SerializedName("requiredLogin")
  @Expose
  private String requiredLogin;
  
  /**
   * status, platform and systemCode are also free text, with no check against a fixed set of
   * values.
   */
  @SerializedName("status")
  @Expose
  private String status;
  
  @SerializedName("systemCode")
  @Expose
  private String systemCode;
  
  @SerializedName("toAppVersion")
  @Expose
  private String toAppVersion;
  
  @SerializedName("uiType")
  @Expose
  private String uiType;
  
  /**
   * Getters return the stored reference as it is, so a null field comes back as null rather than
   * as an empty string.
   */
  public String getAppVersion() {
    return this.appVersion;
  }
  
  public String getCategoryCode() {
    return this.categoryCode;
  }
  
  public Long getCategoryId() {
    return this.categoryId;
  }
  
  public Long getCategoryLevel() {
    return this.categoryLevel;
  }
  
  public String getCategoryName() {
    return this.categoryName;
  }
  
  public String getCategoryShortName() {
    return this.categoryShortName;
  }
  
  public String getCustType() {
    return this.custType;
  }
  
  public String getDescription() {
    return this.description;
  }
  
  public String getGetProduct() {
    return this.getProduct;
  }
  
  public String getGetProvider() {
    return this.getProvider;
  }
  
  public String getHelpIcon() {
    return this.helpIcon;
  }
  
  public String getHelpType() {
    return this.helpType;
  }
  
  public String getIcon() {
    return this.icon;
  }
  
  public String getIsAndroidHybrid() {
    return this.isAndroidHybrid;
  }
  
  public String getIsDisplay() {
    return this.isDisplay;
  }
  
  public String getIsDisplayCommon() {
    return this.isDisplayCommon;
  }
  
  public String getIsIosHybrid() {
    return this.isIosHybrid;
  }
  
  public String getIsLeaf() {
    return this.isLeaf;
  }
  
  public String getKeyboardType() {
    return this.keyboardType;
  }
  
  public String getMessage() {
    return this.message;
  }
  
  public String getNote() {
    return this.note;
  }
  
  public Long getOrderNo() {
    return this.orderNo;
  }
  
  public Long getParentId() {
    return this.parentId;
  }
  
  public String getPlatform() {
    return this.platform;
  }
  
  public String getRequiredLogin() {
    return this.requiredLogin;
  }
  
  public String getStatus() {
    return this.status;
  }
  
  public String getSystemCode() {
    return this.systemCode;
  }
  
  public String getToAppVersion() {
    return this.toAppVersion;
  }
  
  public String getUiType() {
    return this.uiType;
  }
  
  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }
  
  public void setCategoryCode(String categoryCode) {
    this.categoryCode = categoryCode;
  }
  
  public void setCategoryId(Long categoryId) {
    this.categoryId = categoryId;
  }
  
  public void setCategoryLevel(Long categoryLevel) {
    this.categoryLevel = categoryLevel;
  }
  
  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }
  
  public void setCategoryShortName(String categoryShortName) {
    this.categoryShortName = categoryShortName;
  }
  
  public void setCustType(String custType) {
    this.custType = custType;
  }
  
  public void setDescription(String description) {
    this.description = description;
  }
  
  public void setGetProduct(String getProduct) {
    this.getProduct = getProduct;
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
  
  public void setIsAndroidHybrid(String isAndroidHybrid) {
    this.isAndroidHybrid = isAndroidHybrid;
  }
  
  public void setIsDisplay(String isDisplay) {
    this.isDisplay = isDisplay;
  }
  
  public void setIsDisplayCommon(String isDisplayCommon) {
    this.isDisplayCommon = isDisplayCommon;
  }
  
  public void setIsIosHybrid(String isIosHybrid) {
    this.isIosHybrid = isIosHybrid;
  }
  
  public void setIsLeaf(String isLeaf) {
    this.isLeaf = isLeaf;
  }
  
  public void setKeyboardType(String keyboardType) {
    this.keyboardType = keyboardType;
  }
  
  public void setMessage(String message) {
    this.message = message;
  }
  
  public void setNote(String note) {
    this.note = note;
  }
  
  public void setOrderNo(Long orderNo) {
    this.orderNo = orderNo;
  }
  
  public void setParentId(Long parentId) {
    this.parentId = parentId;
  }
  
  public void setPlatform(String platform) {
    this.platform = platform;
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
  
  public void setToAppVersion(String toAppVersion) {
    this.toAppVersion = toAppVersion;
  }
  
  public void setUiType(String uiType) {
    this.uiType = uiType;
  }
}

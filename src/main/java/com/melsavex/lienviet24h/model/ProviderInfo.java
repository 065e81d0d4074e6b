/*
 * Holds one provider entry that Gson parses from JSON, binding each field to a key through
 * SerializedName. Getters and setters copy values in and out unchanged. id, orderNo, providerId
 * and providerLevel are primitive ints that read as 0 when their keys are absent; every other
 * field is a String that stays null in that case. No flag, type or status is interpreted here, so
 * callers read the text and decide.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProviderInfo {
  /**
   * addFavourite, like isLeaf and status, holds the JSON text as given rather than a boolean, so
   * callers must compare strings.
   */
  @SerializedName("addFavourite")
  @Expose
  private String addFavourite;
  /**
   * appUIType and uiType are separate keys, each kept in its own field, and neither one falls back
   * to the other when missing.
   */
  @SerializedName("appUIType")
  @Expose
  private String appUIType;
  @SerializedName("billType")
  @Expose
  private String billType;
  @SerializedName("description")
  @Expose
  private String description;
  @SerializedName("icon")
  @Expose
  private String icon;
  /**
   * id and providerId are two distinct int fields filled from two keys. Nothing here keeps them
   * equal, and an absent key leaves 0, which cannot be told apart from a real value of 0.
   */
  @SerializedName("id")
  @Expose
  private int id;
  @SerializedName("inputType")
  @Expose
  private String inputType;
  @SerializedName("isLeaf")
  @Expose
  private String isLeaf;
  @SerializedName("note")
  @Expose
  private String note;
  /**
   * orderNo is an int, so entries missing the key get 0 and land at the front of an ascending
   * order.
   */
  @SerializedName("orderNo")
  @Expose
  private int orderNo;
  /**
   * parentId is a String while id and providerId are ints. Comparing parentId with either of them
   * needs a conversion such as Integer.parseInt, which throws NumberFormatException on text that
   * is not a number.
   */
  @SerializedName("parentId")
  @Expose
  private String parentId;
  @SerializedName("paymentType")
  @Expose
  private String paymentType;
  @SerializedName("providerCode")
  @Expose
  private String providerCode;
  @SerializedName("providerId")
  @Expose
  private int providerId;
  /**
   * providerLevel has no range check here, and a missing key gives 0.
   */
  @SerializedName("providerLevel")
  @Expose
  private int providerLevel;
  @SerializedName("providerName")
  @Expose
  private String providerName;
  @SerializedName("providerType")
  @Expose
  private String providerType;
  /**
   * searchLabel and title are stored as received; nothing here trims them, changes their case or
   * builds text from them.
   */
  @SerializedName("searchLabel")
  @Expose
  private String searchLabel;
  @SerializedName("status")
  @Expose
  private String status;
  @SerializedName("title")
  @Expose
  private String title;
  @SerializedName("uiType")
  @Expose
  private String uiType;
  
  public String getAddFavourite()
  {
    return this.addFavourite;
  }
  
  public String getAppUIType()
  {
    return this.appUIType;
  }
  
  public String getBillType()
  {
    return this.billType;
  }
  
  public String getDescription()
  {
    return this.description;
  }
  
  public String getIcon()
  {
    return this.icon;
  }
  
  public int getId()
  {
    return this.id;
  }
  
  public String getInputType()
  {
    return this.inputType;
  }
  
  public String getIsLeaf()
  {
    return this.isLeaf;
  }
  
  public String getNote()
  {
    return this.note;
  }
  
  public int getOrderNo()
  {
    return this.orderNo;
  }
  
  public String getParentId()
  {
    return this.parentId;
  }
  
  public String getPaymentType()
  {
    return this.paymentType;
  }
  
  public String getProviderCode()
  {
    return this.providerCode;
  }
  
  public int getProviderId()
  {
    return this.providerId;
  }
  
  public int getProviderLevel()
  {
    return this.providerLevel;
  }
  
  public String getProviderName()
  {
    return this.providerName;
  }
  
  public String getProviderType()
  {
    return this.providerType;
  }
  
  public String getSearchLabel()
  {
    return this.searchLabel;
  }
  
  public String getStatus()
  {
    return this.status;
  }
  
  public String getTitle()
  {
    return this.title;
  }
  
  public String getUiType()
  {
    return this.uiType;
  }
  
  public void setAddFavourite(String addFavourite)
  {
    this.addFavourite = addFavourite;
  }
  
  public void setAppUIType(String appUIType)
  {
    this.appUIType = appUIType;
  }
  
  public void setBillType(String billType)
  {
    this.billType = billType;
  }
  
  public void setDescription(String description)
  {
    this.description = description;
  }
  
  public void setIcon(String icon)
  {
    this.icon = icon;
  }
  
  public void setId(int id)
  {
    this.id = id;
  }
  
  public void setInputType(String inputType)
  {
    this.inputType = inputType;
  }
  
  public void setIsLeaf(String isLeaf)
  {
    this.isLeaf = isLeaf;
  }
  
  public void setNote(String note)
  {
    this.note = note;
  }
  
  public void setOrderNo(int orderNo)
  {
    this.orderNo = orderNo;
  }
  
  public void setParentId(String parentId)
  {
    this.parentId = parentId;
  }
  
  public void setPaymentType(String paymentType)
  {
    this.paymentType = paymentType;
  }
  
  public void setProviderCode(String providerCode)
  {
    this.providerCode = providerCode;
  }
  
  public void setProviderId(int providerId)
  {
    this.providerId = providerId;
  }
  
  public void setProviderLevel(int providerLevel)
  {
    this.providerLevel = providerLevel;
  }
  
  public void setProviderName(String providerName)
  {
    this.providerName = providerName;
  }
  
  public void setProviderType(String providerType)
  {
    this.providerType = providerType;
  }
  
  public void setSearchLabel(String searchLabel)
  {
    this.searchLabel = searchLabel;
  }
  
  public void setStatus(String status)
  {
    this.status = status;
  }
  
  public void setTitle(String title)
  {
    this.title = title;
  }
  
  public void setUiType(String uiType)
  {
    this.uiType = uiType;
  }
}

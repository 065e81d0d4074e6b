/*
 * Holds one bill entry from JSON that carries both category and provider fields; getCode and
 * getName pick one pair or the other based on the value given to setType.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillItem {
  
  @SerializedName("billType")
  @Expose
  private String billType;
  
  @SerializedName("categoryCode")
  @Expose
  private String categoryCode;
  
  @SerializedName("categoryName")
  @Expose
  private String categoryName;
  
  @SerializedName("description")
  @Expose
  private String description;
  
  @SerializedName("icon")
  @Expose
  private String icon;
  
  @SerializedName("isStandingOrder")
  @Expose
  private String isStandingOrder;
  
  @SerializedName("providerCode")
  @Expose
  private String providerCode;
  
  @SerializedName("providerName")
  @Expose
  private String providerName;
  
  // 0 selects the category fields, anything else the provider fields
  private int type;
  
  public String getBillType() {
    return this.billType;
  }
  
  /**
   * type is 0 until setType is called, so the category pair is the default; billType, description
   * and icon come from the same fields in both modes.
   */
  public String getCode() {
    return type == 0 ? categoryCode : providerCode;
  }
  
  public String getDescription() {
    return this.description;
  }
  
  public String getIcon() {
    return this.icon;
  }
  
  public String getIsStandingOrder() {
    return this.isStandingOrder;
  }
  
  public String getName() {
    return type == 0 ? categoryName : providerName;
  }
  
  /**
   * Any nonzero value selects the provider fields. type has no Expose annotation, so a Gson
   * limited to exposed fields never fills it and this setter is the only way to set it.
   */
  public void setType(int type) {
    this.type = type;
  }
}

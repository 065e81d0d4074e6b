/*
 * Holds one attribute description that Gson reads from or writes to JSON. Each field is bound to
 * the key named in its SerializedName annotation and is reached only through plain getters and
 * setters. Every field is a String, orderNo included, so no number parsing happens here, and a key
 * missing from the JSON leaves its field null.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AttributeInfo {
  
  @SerializedName("areaType")
  @Expose
  private String areaType;
  
  /**
   * The annotation, not the field name, fixes the JSON key, so the field can be renamed but the
   * attributeFomat key must still match the payload.
   */
  @SerializedName("attributeFomat")
  @Expose
  private String attributeFomat;
  
  @SerializedName("attributeType")
  @Expose
  private String attributeType;
  
  @SerializedName("displayName")
  @Expose
  private String displayName;
  
  @SerializedName("objectType")
  @Expose
  private String objectType;
  
  @SerializedName("orderNo")
  @Expose
  private String orderNo;
  
  public String getAreaType() {
    return this.areaType;
  }
  
  public String getAttributeFomat() {
    return this.attributeFomat;
  }
  
  public String getAttributeType() {
    return this.attributeType;
  }
  
  public String getDisplayName() {
    return this.displayName;
  }
  
  public String getObjectType() {
    return this.objectType;
  }
  
  public String getOrderNo() {
    return this.orderNo;
  }
  
  public void setAreaType(String areaType) {
    this.areaType = areaType;
  }
  
  public void setAttributeFomat(String attributeFomat) {
    this.attributeFomat = attributeFomat;
  }
  
  public void setAttributeType(String attributeType) {
    this.attributeType = attributeType;
  }
  
  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }
  
  public void setObjectType(String objectType) {
    this.objectType = objectType;
  }
  
  public void setOrderNo(String orderNo) {
    this.orderNo = orderNo;
  }
}

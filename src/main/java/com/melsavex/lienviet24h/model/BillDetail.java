/*
 * Carries the details of one bill as a Gson-mapped bean, with fields bound to JSON keys by
 * SerializedName and read or written only through getters and setters that pass values straight
 * through. The field types are mixed: areaType is an int and settledAmount a long, and both fall
 * back to 0 when their keys are absent. All other fields are Strings that stay null in that case.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillDetail {
  @SerializedName("areaType")
  @Expose
  private int areaType;
  /**
   * billAmount is kept as text while settledAmount is a long, and nothing here converts between
   * them, so a caller that compares or adds the two has to parse billAmount first.
   */
  @SerializedName("billAmount")
  @Expose
  private String billAmount;
  @SerializedName("billCode")
  @Expose
  private String billCode;
  @SerializedName("billDesc")
  @Expose
  private String billDesc;
  @SerializedName("billId")
  @Expose
  private String billId;
  @SerializedName("billType")
  @Expose
  private String billType;
  @SerializedName("childrenName")
  @Expose
  private String childrenName;
  @SerializedName("customerCode")
  @Expose
  private String customerCode;
  @SerializedName("otherInfo")
  @Expose
  private String otherInfo;
  /**
   * As a primitive long this field cannot represent a missing value, so an absent key and a real
   * zero both come back as 0 from getSettledAmount.
   */
  @SerializedName("settledAmount")
  @Expose
  private long settledAmount;
  
  public int getAreaType()
  {
    return this.areaType;
  }
  
  public String getBillAmount()
  {
    return this.billAmount;
  }
  
  public String getBillCode()
  {
    return this.billCode;
  }
  
  public String getBillDesc()
  {
    return this.billDesc;
  }
  
  public String getBillId()
  {
    return this.billId;
  }
  
  public String getBillType()
  {
    return this.billType;
  }
  
  public String getChildrenName()
  {
    return this.childrenName;
  }
  
  public String getCustomerCode()
  {
    return this.customerCode;
  }
  
  public String getOtherInfo()
  {
    return this.otherInfo;
  }
  
  public long getSettledAmount()
  {
    return this.settledAmount;
  }
  
  public void setAreaType(int areaType)
  {
    this.areaType = areaType;
  }
  
  public void setBillAmount(String billAmount)
  {
    this.billAmount = billAmount;
  }
  
  public void setBillCode(String billCode)
  {
    this.billCode = billCode;
  }
  
  public void setBillDesc(String billDesc)
  {
    this.billDesc = billDesc;
  }
  
  public void setBillId(String billId)
  {
    this.billId = billId;
  }
  
  public void setBillType(String billType)
  {
    this.billType = billType;
  }
  
  public void setChildrenName(String childrenName)
  {
    this.childrenName = childrenName;
  }
  
  public void setCustomerCode(String customerCode)
  {
    this.customerCode = customerCode;
  }
  
  public void setOtherInfo(String otherInfo)
  {
    this.otherInfo = otherInfo;
  }
  
  public void setSettledAmount(long settledAmount)
  {
    this.settledAmount = settledAmount;
  }
}

/*
 * Describes an image tied to a customer number and mapped to JSON by Gson, with its type strings
 * and integer width and height passed unchanged through getters and setters.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerImageInfo {
  @SerializedName("customerNo")
  @Expose
  private String customerNo;
  /**
   * height and width are ints, so an absent key reads back as 0, and nothing here keeps them
   * positive or ties them to typeImage.
   */
  @SerializedName("height")
  @Expose
  private int height;
  @SerializedName("type")
  @Expose
  private String type;
  @SerializedName("typeImage")
  @Expose
  private String typeImage;
  @SerializedName("width")
  @Expose
  private int width;
  
  public String getCustomerNo()
  {
    return this.customerNo;
  }
  
  public int getHeight()
  {
    return this.height;
  }
  
  public String getType()
  {
    return this.type;
  }
  
  public String getTypeImage()
  {
    return this.typeImage;
  }
  
  public int getWidth()
  {
    return this.width;
  }
  
  public void setCustomerNo(String customerNo)
  {
    this.customerNo = customerNo;
  }
  
  public void setHeight(int height)
  {
    this.height = height;
  }
  
  public void setType(String type)
  {
    this.type = type;
  }
  
  public void setTypeImage(String typeImage)
  {
    this.typeImage = typeImage;
  }
  
  public void setWidth(int width)
  {
    this.width = width;
  }
}

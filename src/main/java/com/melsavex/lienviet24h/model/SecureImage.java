/*
 * Holds an image string under the base64 key together with a label and a secureHash value, all
 * three mapped by Gson to keys of the same names.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SecureImage {

  @SerializedName("secureHash")
  @Expose
  private String secureHash;

  @SerializedName("base64")
  @Expose
  private String base64;

  @SerializedName("label")
  @Expose
  private String label;
  
  /**
   * Sets only base64 and label, so secureHash stays null until setSecureHash is called or Gson
   * fills it.
   */
  public SecureImage(String base64, String label)
  {
    this.base64 = base64;
    this.label = label;
  }
  
  public String getBase64()
  {
    return this.base64;
  }
  
  public String getLabel()
  {
    return this.label;
  }
  
  public String getSecureHash()
  {
    return this.secureHash;
  }
  
  public void setBase64(String base64)
  {
    this.base64 = base64;
  }
  
  public void setLabel(String label)
  {
    this.label = label;
  }
  
  public void setSecureHash(String secureHash)
  {
    this.secureHash = secureHash;
  }
}

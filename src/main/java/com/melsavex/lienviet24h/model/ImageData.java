/*
 * Pairs an image data string with a type label, both bound by Gson to the dataImage and typeImage
 * keys and held as plain Strings that stay null when absent.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImageData {
  @SerializedName("dataImage")
  @Expose
  private String dataImage;

  @SerializedName("typeImage")
  @Expose
  private String typeImage;

  public String getDataImage() {
    return this.dataImage;
  }

  public String getTypeImage() {
    return this.typeImage;
  }

  public void setDataImage(String dataImage) {
    this.dataImage = dataImage;
  }

  public void setTypeImage(String typeImage) {
    this.typeImage = typeImage;
  }
}

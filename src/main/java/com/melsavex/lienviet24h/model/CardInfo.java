/*
 * Holds a card's code, serial and expiry date as Gson-mapped strings; @SerializedName fixes each
 * JSON key and @Expose keeps the field included when Gson skips unexposed fields.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardInfo {

  @SerializedName("cardCode")
  @Expose
  private String cardCode;
  @SerializedName("cardSerial")
  @Expose
  private String cardSerial;
  /**
   * Expiry stays an unparsed string, so no date format is enforced here.
   */
  @SerializedName("expireDate")
  @Expose
  private String expireDate;

  public String getCardCode() {
    return cardCode;
  }

  public String getCardSerial() {
    return cardSerial;
  }

  public String getExpireDate() {
    return expireDate;
  }

  public void setCardCode(String cardCode) {
    this.cardCode = cardCode;
  }

  public void setCardSerial(String cardSerial) {
    this.cardSerial = cardSerial;
  }

  public void setExpireDate(String expireDate) {
    this.expireDate = expireDate;
  }
}

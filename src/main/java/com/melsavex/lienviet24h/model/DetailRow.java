/*
 * Models one row of a detail list read from JSON via Gson, with a display label, a value and
 * optional style strings for each, and classifies the row through getViewType so a list view can
 * pick a layout per row.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailRow {

  @SerializedName("display")
  @Expose
  private String display;
  @SerializedName("key")
  @Expose
  private String key;
  @SerializedName("keyStyle")
  @Expose
  private String keyStyle;
  @SerializedName("value")
  @Expose
  private String value;
  @SerializedName("valueStyle")
  @Expose
  private String valueStyle;

  public DetailRow() {
  }

  /**
   * Leaves key null, so rows built this way classify as plain text rows.
   */
  public DetailRow(String display, String value) {
    this.display = display;
    this.value = value;
  }

  public String getDisplay() {
    return display;
  }

  public String getKey() {
    return key;
  }

  public String getKeyStyle() {
    return keyStyle;
  }

  public String getValue() {
    return value;
  }

  public String getValueStyle() {
    return valueStyle;
  }

  // 3: line, 2: group header, 0: sub-group header, 1: plain text row
  public int getViewType(){
    // Constant-first equals tolerates a null key; matching is exact and case-sensitive, so a key
    // of "group" falls through to 1.
    if ("LINE".equals(key)){
      return 3;
    }
    else if ("GROUP".equals(key)){
      return 2;
    }
    else if ("INFO".equals(key)
        || "BILL_INFO".equals(key)
        || "TRANSACTION_INFO".equals(key)){
      return 0;
    }
    return 1;
  }

  public void setDisplay(String display) {
    this.display = display;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public void setKeyStyle(String keyStyle) {
    this.keyStyle = keyStyle;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public void setValueStyle(String valueStyle) {
    this.valueStyle = valueStyle;
  }
}

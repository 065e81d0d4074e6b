/*
 * Describes one column of a transaction listing with seven values that Gson reads from matching
 * JSON keys: two ints for area type and order number, and five strings for display type, column
 * name, display name, display value and mobile style. Instances only hold these values, and
 * nothing here validates or sorts them.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Lớp chứa thông tin các cột bảng kê giao dịch
 *
 */

public class DisplayColumn {
	/**
	 * This is a primitive int, so when the key is missing Gson leaves it at 0 rather than null.
	 */
	@Expose @SerializedName("areaType") private int areaType;
	@Expose @SerializedName("displayType") private String displayType;
	/**
	 * This also defaults to 0 when absent, so a column sent without an order number looks the same
	 * as one sent with an explicit 0.
	 */
	@Expose @SerializedName("orderNo") private int orderNo;
	@Expose @SerializedName("columnName") private String columnName;
	@Expose @SerializedName("displayName") private String displayName;
	@Expose @SerializedName("displayValue") private String displayValue;
	@Expose @SerializedName("displayStyleMobile") private String displayStyleMobile;

	public int getAreaType() {
		return areaType;
	}

	public void setAreaType(int areaType) {
		this.areaType = areaType;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getDisplayStyleMobile() {
		return displayStyleMobile;
	}

	public void setDisplayStyleMobile(String displayStyleMobile) {
		this.displayStyleMobile = displayStyleMobile;
	}

	public String getDisplayType() {
		return displayType;
	}

	public void setDisplayType(String displayType) {
		this.displayType = displayType;
	}

	public String getDisplayValue() {
		return displayValue;
	}

	public void setDisplayValue(String displayValue) {
		this.displayValue = displayValue;
	}

	public int getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(int orderNo) {
		this.orderNo = orderNo;
	}
}

/*
 * Carries a label/value pair and two style flags, either built by a constructor or filled by Gson
 * from the exposed JSON keys, then read back through the getters.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DisplayItem {
		
	@Expose
	@SerializedName("displayLabel")
	private String displayLabel;
	
	@Expose
	@SerializedName("displayValue")
	private String displayValue;
	
	@Expose
	@SerializedName("isBold")
	private boolean isBold;
	
	@Expose
	@SerializedName("isBigLine")
	private boolean isBigLine;
	
	/**
	 * Sets only the label and value, so isBold and isBigLine keep their default false.
	 */
	public DisplayItem(String label, String value){
		this.displayLabel = label;
		this.displayValue = value;
	}
	
	/**
	 * The flag sets isBold only; isBigLine still starts false until setBigLine changes it.
	 */
	public DisplayItem(String label, String value, boolean flag){
		this.displayLabel = label;
		this.displayValue = value;
		this.isBold = flag;
	}

	public String getDisplayLabel() {
		return displayLabel;
	}

	public String getDisplayValue() {
		return displayValue;
	}

	public boolean isBigLine() {
		return isBigLine;
	}

	public boolean isBold() {
		return isBold;
	}

	public void setBigLine(boolean isBigLine) {
		this.isBigLine = isBigLine;
	}

	public void setBold(boolean isBold) {
		this.isBold = isBold;
	}

	public void setDisplayLabel(String displayLabel) {
		this.displayLabel = displayLabel;
	}

	public void setDisplayValue(String displayValue) {
		this.displayValue = displayValue;
	}

}

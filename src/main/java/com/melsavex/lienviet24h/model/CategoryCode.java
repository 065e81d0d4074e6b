/*
 * Holds two code strings that Gson reads from or writes to JSON, each field bound by
 * @SerializedName to the key of the same name and marked with @Expose.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryCode {
	
	@Expose
	@SerializedName("categoryCode")
	private String categoryCode;
	
	@Expose
	@SerializedName("systemCode")
	private String systemCode;

	public String getCategoryCode() {
		return categoryCode;
	}

	public String getSystemCode() {
		return systemCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public void setSystemCode(String systemCode) {
		this.systemCode = systemCode;
	}

}

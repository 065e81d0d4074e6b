package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class wraps category information.
 */
public class CategoryItem extends BaseResponse {

	@Expose
	@SerializedName("categoryCode")
	private String categoryCode;
	
	@Expose
	@SerializedName("categoryName")
	private String categoryName;

	/**
	 * gets category code
	 * @return the categoryCode
	 */
	public String getCategoryCode() {
		return categoryCode;
	}

	/**
	 * Gets category name
	 * @return the categoryName
	 */
	public String getCategoryName() {
		return categoryName;
	}
	
}

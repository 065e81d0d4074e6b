/*
 * Models one node of a category tree that Gson fills from JSON, each exposed field mapped to the
 * key of the same name, while subCategory nests further SiteCategory objects so a whole hierarchy
 * arrives in one parse. Flags and numbers such as isLeaf, orderNo and selected are kept as raw
 * strings, so comparison and sorting are left to callers. The class only stores and returns values
 * through plain accessors.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SiteCategory {
	
	@Expose
	@SerializedName("displayStatus")
	private String displayStatus;

	@Expose
	@SerializedName("icon")
	private String icon;

	@Expose
	@SerializedName("iconCategory")
	private String iconCategory;

	/**
	 * Kept as a String rather than a boolean, so callers must compare its text themselves, and a
	 * missing JSON key leaves it null.
	 */
	@Expose
	@SerializedName("isLeaf")
	private String isLeaf;

	@Expose
	@SerializedName("mobileContent")
	private String mobileContent;

	@Expose
	@SerializedName("mobileShortContent")
	private String mobileShortContent;

	/**
	 * Stored as text, so sorting on it compares characters unless callers parse it first; for
	 * example "10" sorts before "9".
	 */
	@Expose
	@SerializedName("orderNo")
	private String orderNo;

	@Expose
	@SerializedName("parentId")
	private String parentId;

	/**
	 * Like isLeaf, a string that is null when the JSON has no such key.
	 */
	@Expose
	@SerializedName("selected")
	private String selected;

	@Expose
	@SerializedName("siteCategoryCode")
	private String siteCategoryCode;

	@Expose
	@SerializedName("siteCategoryDesc")
	private String siteCategoryDesc;

	@Expose
	@SerializedName("siteCategoryId")
	private String siteCategoryId;

	@Expose
	@SerializedName("siteCategoryName")
	private String siteCategoryName;

	/**
	 * Child nodes of the same type; Gson leaves this null, not empty, when the JSON has no
	 * subCategory key, so recursive walks must check for null before iterating.
	 */
	@Expose
	@SerializedName("subCategory")
	private List<SiteCategory> subCategory;

	@Expose
	@SerializedName("webContent")
	private String webContent;

	@Expose
	@SerializedName("webShortContent")
	private String webShortContent;
	public String getDisplayStatus() {
		return displayStatus;
	}
	public void setDisplayStatus(String displayStatus) {
		this.displayStatus = displayStatus;
	}
	public String getIcon() {
		return icon;
	}
	public void setIcon(String icon) {
		this.icon = icon;
	}
	public String getIconCategory() {
		return iconCategory;
	}
	public void setIconCategory(String iconCategory) {
		this.iconCategory = iconCategory;
	}
	public String getIsLeaf() {
		return isLeaf;
	}
	public void setIsLeaf(String isLeaf) {
		this.isLeaf = isLeaf;
	}
	public String getMobileContent() {
		return mobileContent;
	}
	public void setMobileContent(String mobileContent) {
		this.mobileContent = mobileContent;
	}
	public String getMobileShortContent() {
		return mobileShortContent;
	}
	public void setMobileShortContent(String mobileShortContent) {
		this.mobileShortContent = mobileShortContent;
	}
	public String getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
	public String getParentId() {
		return parentId;
	}
	public void setParentId(String parentId) {
		this.parentId = parentId;
	}
	public String getSelected() {
		return selected;
	}
	public void setSelected(String selected) {
		this.selected = selected;
	}
	public String getSiteCategoryCode() {
		return siteCategoryCode;
	}
	public void setSiteCategoryCode(String siteCategoryCode) {
		this.siteCategoryCode = siteCategoryCode;
	}
	public String getSiteCategoryDesc() {
		return siteCategoryDesc;
	}
	public void setSiteCategoryDesc(String siteCategoryDesc) {
		this.siteCategoryDesc = siteCategoryDesc;
	}
	public String getSiteCategoryId() {
		return siteCategoryId;
	}
	public void setSiteCategoryId(String siteCategoryId) {
		this.siteCategoryId = siteCategoryId;
	}
	public String getSiteCategoryName() {
		return siteCategoryName;
	}
	public void setSiteCategoryName(String siteCategoryName) {
		this.siteCategoryName = siteCategoryName;
	}
	/**
	 * Returns the stored list reference itself, so changes the caller makes to it alter this
	 * node's children.
	 */
	public List<SiteCategory> getSubCategory() {
		return subCategory;
	}
	public void setSubCategory(List<SiteCategory> subCategory) {
		this.subCategory = subCategory;
	}
	public String getWebContent() {
		return webContent;
	}
	public void setWebContent(String webContent) {
		this.webContent = webContent;
	}
	public String getWebShortContent() {
		return webShortContent;
	}
	public void setWebShortContent(String webShortContent) {
		this.webShortContent = webShortContent;
	}
}

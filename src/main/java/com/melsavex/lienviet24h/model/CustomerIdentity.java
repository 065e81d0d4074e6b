/*
 * Maps one customer identity record from JSON into string fields, each exposed through a getter
 * and setter pair that stores the value as given. No constructor is declared, so Gson creates
 * instances through the implicit no-arg one.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerIdentity {
	@Expose
	@SerializedName("cifFullName")
	private String cifFullName;
	/**
	 * The Java name custNo differs from its JSON key "customerNo". getCustNo and setCustNo follow
	 * the field name, while the key string is what must match the JSON.
	 */
	@Expose
	@SerializedName("customerNo")
	private String custNo;
	/**
	 * Separate from cifFullName: each comes from its own key, and nothing here copies one into the
	 * other when one is missing.
	 */
	@Expose
	@SerializedName("customerName")
	private String customerName;
	/**
	 * Stored as text with no parsing, so its format is whatever the JSON carries.
	 */
	@Expose
	@SerializedName("dateOfIssue")
	private String dateOfIssue;
	@Expose
	@SerializedName("identifyId")
	private String identifyId;
	@Expose
	@SerializedName("identifyLevel")
	private String identifyLevel;
	@Expose
	@SerializedName("identifyName")
	private String identifyName;
	@Expose
	@SerializedName("placeOfIssue")
	private String placeOfIssue;
	/**
	 * uniqueId, uniqueIdName and uniqueValue are three independent strings. No rule here ties them
	 * together or checks that all three are present.
	 */
	@Expose
	@SerializedName("uniqueId")
	private String uniqueId;
	@Expose
	@SerializedName("uniqueIdName")
	private String uniqueIdName;
	@Expose
	@SerializedName("uniqueValue")
	private String uniqueValue;
	
	

	/**
	 * Each getter returns the stored reference directly and returns null for any key missing from
	 * the JSON.
	 */
	public String getCifFullName() {
		return cifFullName;
	}

	public String getCustNo() {
		return custNo;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getDateOfIssue() {
		return dateOfIssue;
	}

	public String getIdentifyId() {
		return identifyId;
	}

	public String getIdentifyLevel() {
		return identifyLevel;
	}

	public String getIdentifyName() {
		return identifyName;
	}

	public String getPlaceOfIssue() {
		return placeOfIssue;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public String getUniqueIdName() {
		return uniqueIdName;
	}

	public String getUniqueValue() {
		return uniqueValue;
	}

	public void setCifFullName(String cifFullName) {
		this.cifFullName = cifFullName;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setDateOfIssue(String dateOfIssue) {
		this.dateOfIssue = dateOfIssue;
	}

	public void setIdentifyId(String identifyId) {
		this.identifyId = identifyId;
	}

	public void setIdentifyLevel(String identifyLevel) {
		this.identifyLevel = identifyLevel;
	}

	public void setIdentifyName(String identifyName) {
		this.identifyName = identifyName;
	}

	public void setPlaceOfIssue(String placeOfIssue) {
		this.placeOfIssue = placeOfIssue;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public void setUniqueIdName(String uniqueIdName) {
		this.uniqueIdName = uniqueIdName;
	}

	public void setUniqueValue(String uniqueValue) {
		this.uniqueValue = uniqueValue;
	}
}

/*
 * Represents one transfer detail entry from JSON: account and customer data, amount, message and
 * an input type/value pair. All are strings except accountType. No constructor is declared, so
 * instances come from the implicit no-arg constructor, and each getter and setter passes its field
 * through untouched.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferDetail {
	@Expose
	@SerializedName("accountName")
	private String accountName;
	@Expose
	@SerializedName("accountNo")
	private String accountNo;
	/**
	 * The only int field. A missing key leaves 0, and Gson rejects a fractional or non-numeric
	 * value, failing the whole parse rather than just this field.
	 */
	@Expose
	@SerializedName("accountType")
	private int accountType;
	/**
	 * Kept as text, unlike accountType, so a value such as "1000" stays a string until a caller
	 * parses it.
	 */
	@Expose
	@SerializedName("amount")
	private String amount;
	@Expose
	@SerializedName("customerName")
	private String customerName;
	@Expose
	@SerializedName("customerNo")
	private String customerNo;
	@Expose
	@SerializedName("detailCode")
	private String detailCode;
	@Expose
	@SerializedName("detailDesc")
	private String detailDesc;
	/**
	 * inputType and inputValue are stored independently; no code here checks that a value matches
	 * its type.
	 */
	@Expose
	@SerializedName("inputType")
	private String inputType;
	@Expose
	@SerializedName("inputValue")
	private String inputValue;
	/**
	 * Free text from the JSON, kept unchanged.
	 */
	@Expose
	@SerializedName("message")
	private String message;
	@Expose
	@SerializedName("mobilePhone")
	private String mobilePhone;
	@Expose
	@SerializedName("userName")
	private String userName;
	
	

	public String getAccountName() {
		return accountName;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public int getAccountType() {
		return accountType;
	}

	public String getAmount() {
		return amount;
	}

	public String getCustomerName() {
		return customerName;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public String getDetailCode() {
		return detailCode;
	}

	public String getDetailDesc() {
		return detailDesc;
	}

	public String getInputType() {
		return inputType;
	}

	public String getInputValue() {
		return inputValue;
	}

	public String getMessage() {
		return message;
	}

	public String getMobilePhone() {
		return mobilePhone;
	}

	public String getUserName() {
		return userName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	/**
	 * Accepts any int, including negatives; no range check is done.
	 */
	public void setAccountType(int accountType) {
		this.accountType = accountType;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}

	public void setDetailCode(String detailCode) {
		this.detailCode = detailCode;
	}

	public void setDetailDesc(String detailDesc) {
		this.detailDesc = detailDesc;
	}

	public void setInputType(String inputType) {
		this.inputType = inputType;
	}

	public void setInputValue(String inputValue) {
		this.inputValue = inputValue;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMobilePhone(String mobilePhone) {
		this.mobilePhone = mobilePhone;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}

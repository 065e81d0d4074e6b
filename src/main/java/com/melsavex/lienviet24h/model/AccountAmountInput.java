/*
 * Holds one account entry the user fills in as three text values (account name, amount and entered
 * value), which Gson maps to and from JSON keys of the same names.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Lớp chứa thuộc tính của từng trường tin người dùng cần điền
 *
 */

public class AccountAmountInput {
	@Expose @SerializedName("accountName") private String accountName;
	/**
	 * The amount is kept as a String, so any numeric check or arithmetic has to parse it first,
	 * and a response without this key leaves it null.
	 */
	@Expose @SerializedName("amount") private String amount;
	@Expose @SerializedName("inputValue") private String inputValue;

	public String getInputValue() {
		return inputValue;
	}

	public void setInputValue(String inputValue) {
		this.inputValue = inputValue;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}
}

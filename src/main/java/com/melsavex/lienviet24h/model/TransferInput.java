/*
 * Gathers the values used to perform a transaction: debit and credit account numbers, amount and
 * total, description, recipient user name, input type and value, and a zoned client time. Gson
 * reads and writes each one under its annotated key.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Thông tin các trường điền để thực hiện giao dịch
 *
 */

public class TransferInput {
    /**
     * zonedClientTime has a getter but no setter, so it can only be filled by Gson's reflective
     * field access during parsing. An instance built in code leaves it null.
     */
    @Expose
    @SerializedName("zonedClientTime")
    private String zonedClientTime;

	@Expose @SerializedName("inputValue") private String inputValue;
	@Expose @SerializedName("toUserName") private String toUserName;
	/**
	 * totalAmount is a boxed Double, so it is null when unset, and unboxing it to a double then
	 * throws NullPointerException. The amount field, by contrast, is a String.
	 */
	@Expose @SerializedName("totalAmount") private Double totalAmount;
	@Expose @SerializedName("inputType") private String inputType;
	@Expose @SerializedName("creditAccountNo") private String creditAccountNo;
	@Expose @SerializedName("debitAccountNo") private String debitAccountNo;
	@Expose @SerializedName("description") private String description;
	@Expose @SerializedName("amount") private String amount;

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getCreditAccountNo() {
		return creditAccountNo;
	}

	public void setCreditAccountNo(String creditAccountNo) {
		this.creditAccountNo = creditAccountNo;
	}

	public String getDebitAccountNo() {
		return debitAccountNo;
	}

	public void setDebitAccountNo(String debitAccountNo) {
		this.debitAccountNo = debitAccountNo;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getInputType() {
		return inputType;
	}

	public void setInputType(String inputType) {
		this.inputType = inputType;
	}

	public String getInputValue() {
		return inputValue;
	}

	public void setInputValue(String inputValue) {
		this.inputValue = inputValue;
	}

	public String getToUserName() {
		return toUserName;
	}

	public void setToUserName(String toUserName) {
		this.toUserName = toUserName;
	}

	public Double getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(Double totalAmount) {
		this.totalAmount = totalAmount;
	}

    public String getZonedClientTime() {
        return zonedClientTime;
    }
}

/*
 * Holds one transaction row as Gson maps it from JSON, with every exposed field bound to the key
 * of the same name. All values, including amounts, balances and dates, stay strings exactly as
 * received, so arithmetic, date parsing and formatting happen in callers. Getters and setters read
 * and write the fields directly with no checks, and a key missing from the JSON leaves its field
 * null.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionRecord {
	
	@Expose
	@SerializedName("accountName")
	private String accountName;

	@Expose
	@SerializedName("accountNo")
	private String accountNo;

	/**
	 * Balance after the transaction, as text; no numeric link to beforeBalance or txnAmount is
	 * checked here, so the balances and the amount can disagree without error.
	 */
	@Expose
	@SerializedName("afterBalance")
	private String afterBalance;

	@Expose
	@SerializedName("batchNo")
	private String batchNo;

	@Expose
	@SerializedName("beforeBalance")
	private String beforeBalance;

	@Expose
	@SerializedName("commonAmount")
	private String commonAmount;

	/**
	 * A free string; this class restricts it to no set of values, so callers decide how to read
	 * it.
	 */
	@Expose
	@SerializedName("debitCreditIndicator")
	private String debitCreditIndicator;

	@Expose
	@SerializedName("description")
	private String description;

	@Expose
	@SerializedName("transId")
	private String transId;

	@Expose
	@SerializedName("transName")
	private String transName;

	@Expose
	@SerializedName("txnAmount")
	private String txnAmount;

	/**
	 * txnDate and valueDate are separate strings with no enforced format, and either may be null.
	 */
	@Expose
	@SerializedName("txnDate")
	private String txnDate;

	@Expose
	@SerializedName("txnRefNo")
	private String txnRefNo;

	@Expose
	@SerializedName("valueDate")
	private String valueDate;

	public String getAccountName() {
		return accountName;
	}

	public String getAccountNo() {
		return accountNo;
	}

	public String getAfterBalance() {
		return afterBalance;
	}

	public String getBatchNo() {
		return batchNo;
	}

	public String getBeforeBalance() {
		return beforeBalance;
	}

	public String getCommonAmount() {
		return commonAmount;
	}

	public String getDebitCreditIndicator() {
		return debitCreditIndicator;
	}

	public String getDescription() {
		return description;
	}

	public String getTransId() {
		return transId;
	}

	public String getTransName() {
		return transName;
	}

	public String getTxnAmount() {
		return txnAmount;
	}

	public String getTxnDate() {
		return txnDate;
	}

	public String getTxnRefNo() {
		return txnRefNo;
	}

	public String getValueDate() {
		return valueDate;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setAfterBalance(String afterBalance) {
		this.afterBalance = afterBalance;
	}

	public void setBatchNo(String batchNo) {
		this.batchNo = batchNo;
	}

	public void setBeforeBalance(String beforeBalance) {
		this.beforeBalance = beforeBalance;
	}

	public void setCommonAmount(String commonAmount) {
		this.commonAmount = commonAmount;
	}

	public void setDebitCreditIndicator(String debitCreditIndicator) {
		this.debitCreditIndicator = debitCreditIndicator;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setTransId(String transId) {
		this.transId = transId;
	}

	public void setTransName(String transName) {
		this.transName = transName;
	}

	public void setTxnAmount(String txnAmount) {
		this.txnAmount = txnAmount;
	}

	public void setTxnDate(String txnDate) {
		this.txnDate = txnDate;
	}

	public void setTxnRefNo(String txnRefNo) {
		this.txnRefNo = txnRefNo;
	}

	public void setValueDate(String valueDate) {
		this.valueDate = valueDate;
	}

}

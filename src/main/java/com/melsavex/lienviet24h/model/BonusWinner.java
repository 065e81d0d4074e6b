/*
 * Holds one bonus award record parsed by Gson. The amount is a whole number, while the codes,
 * customer fields and time stay raw strings, and the getters and setters store values unchanged.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BonusWinner {
	@SerializedName("amount")
	@Expose	
	private long amount;
	@SerializedName("bonusCode")
	@Expose
	private String bonusCode;
	@SerializedName("bonusPolicyCode")
	@Expose
	private String bonusPolicyCode;
	@SerializedName("bonusPolicyName")
	@Expose
	private String bonusPolicyName;
	@SerializedName("cusName")
	@Expose
	private String cusName;
	/**
	 * cusNo and cusNumber come from two distinct keys and are kept apart; neither is filled from
	 * the other.
	 */
	@SerializedName("cusNo")
	@Expose
	private String cusNo;
	@SerializedName("cusNumber")
	@Expose
	private String cusNumber;
	/**
	 * Kept as the server's text; no date parsing happens here.
	 */
	@SerializedName("winnerTime")
	@Expose
	private String winnerTime;
	
	public BonusWinner() {
		
	}

	public long getAmount() {
		return amount;
	}

	public String getBonusCode() {
		return bonusCode;
	}

	public String getBonusPolicyCode() {
		return bonusPolicyCode;
	}

	public String getBonusPolicyName() {
		return bonusPolicyName;
	}

	public String getCusName() {
		return cusName;
	}

	public String getCusNo() {
		return cusNo;
	}

	public String getCusNumber() {
		return cusNumber;
	}

	public String getWinnerTime() {
		return winnerTime;
	}

	public void setAmount(long amount) {
		this.amount = amount;
	}

	public void setBonusCode(String bonusCode) {
		this.bonusCode = bonusCode;
	}

	public void setBonusPolicyCode(String bonusPolicyCode) {
		this.bonusPolicyCode = bonusPolicyCode;
	}

	public void setBonusPolicyName(String bonusPolicyName) {
		this.bonusPolicyName = bonusPolicyName;
	}

	public void setCusName(String cusName) {
		this.cusName = cusName;
	}

	public void setCusNo(String cusNo) {
		this.cusNo = cusNo;
	}

	public void setCusNumber(String cusNumber) {
		this.cusNumber = cusNumber;
	}

	public void setWinnerTime(String winnerTime) {
		this.winnerTime = winnerTime;
	}
}

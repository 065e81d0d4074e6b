package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * This class represents response data for queried bank account for current balance.
 */
public class AccountBalanceResponse extends BaseResponse {

	/**
	 * The balance is kept as the server's text. Parse it before comparing or summing, and expect
	 * null if the key is missing.
	 */
	@Expose
	@SerializedName("availableBalance")
	private String availableBalance;
	
	@Expose
	@SerializedName("accountName")
	private String accountName;
	
	/**
	 * gets account name for query.
	 * @return the accountName
	 */
	public String getAccountName() {
		return accountName;
	}
	
	/**
	 * gets current account balance
	 * @return the availableBalance
	 */
	public String getAvailableBalance() {
		return availableBalance;
	}
	
}

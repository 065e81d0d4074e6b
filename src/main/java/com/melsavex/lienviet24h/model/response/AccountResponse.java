package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.AccountBalanceInfo;

/**
 * This class wraps response data for a single account.
 *
 */
public class AccountResponse extends BaseResponse {

	/**
	 * Gson builds the nested AccountBalanceInfo from the account object. It is null when that key is
	 * absent.
	 */
	@Expose
	@SerializedName("account")
	private AccountBalanceInfo account;

	/**
	 * Gets the account
	 * 
	 * @return the account
	 */
	public AccountBalanceInfo getAccount() {
		return account;
	}
}

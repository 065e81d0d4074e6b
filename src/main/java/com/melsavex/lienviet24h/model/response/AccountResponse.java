package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.AccountInfo2;

/**
 * This class wraps response data for a single account.
 *
 */
public class AccountResponse extends BaseResponse {

	/**
	 * Gson builds the nested AccountInfo2 from the account object. It is null when that key is
	 * absent.
	 */
	@Expose
	@SerializedName("account")
	private AccountInfo2 account;

	/**
	 * Gets the account
	 * 
	 * @return the account
	 */
	public AccountInfo2 getAccount() {
		return account;
	}
}

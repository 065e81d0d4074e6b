/*
 * Holds three service path strings that Gson reads from the keys esmacService, transactionService
 * and restAdapter.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Lớp chứa đường dẫn tới service
 *
 */

public class ServiceEndpoints {
	/**
	 * Each path is kept exactly as received. Nothing here checks its form or joins it to another
	 * path, and an absent key leaves it null.
	 */
	@Expose @SerializedName("esmacService") private String esmacService;
	@Expose @SerializedName("transactionService") private String transactionService;
	@Expose @SerializedName("restAdapter") private String restAdapter;

	public String getEsmacService() {
		return esmacService;
	}

	public void setEsmacService(String esmacService) {
		this.esmacService = esmacService;
	}

	public String getRestAdapter() {
		return restAdapter;
	}

	public void setRestAdapter(String restAdapter) {
		this.restAdapter = restAdapter;
	}

	public String getTransactionService() {
		return transactionService;
	}

	public void setTransactionService(String transactionService) {
		this.transactionService = transactionService;
	}
}

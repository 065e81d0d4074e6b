package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Lớp chứa thông tin danh sách khách hàng trúng thưởng của server
 *
 */

public class LuckyDrawResult {
	@Expose @SerializedName("periodCode") private String periodCode;
	/**
	 * The JSON key is singular while the field name is plural, and the key must stay as written.
	 * The list is null when absent.
	 */
	@Expose @SerializedName("luckyDrawWinnerCustomer") private List<BonusWinner> luckyDrawWinnerCustomers;

	public List<BonusWinner> getLuckyDrawWinnerCustomers() {
		return luckyDrawWinnerCustomers;
	}

	public void setLuckyDrawWinnerCustomers(List<BonusWinner> luckyDrawWinnerCustomers) {
		this.luckyDrawWinnerCustomers = luckyDrawWinnerCustomers;
	}

	public String getPeriodCode() {
		return periodCode;
	}

	public void setPeriodCode(String periodCode) {
		this.periodCode = periodCode;
	}
}

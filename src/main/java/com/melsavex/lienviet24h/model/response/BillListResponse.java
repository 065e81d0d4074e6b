package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.melsavex.lienviet24h.model.BillSummary;

/**
 * This class represents response info for bill summary.
 */
public class BillListResponse extends BaseResponse {

	/**
	 * This is null, not empty, when billInfo is absent.
	 */
	@Expose
	@SerializedName("billInfo")
	private List<BillSummary> billInfo;
	
	/**
	 * This is sent separately from billInfo and can differ from its size. It is 0 when absent.
	 */
	@Expose
	@SerializedName("numberOfBills")
	private int numberOfBills;
	
	/**Default constructor.  */
	public BillListResponse() {}
	
	/**
	 * gets list of bill info.
	 * @return the billInfo
	 */
	public List<BillSummary> getBillInfo() {
		return billInfo;
	}
	
	/**
	 * gets number of bills.
	 * @return the numberOfBills
	 */
	public int getNumberOfBills() {
		return numberOfBills;
	}
}

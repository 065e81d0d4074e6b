package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.melsavex.lienviet24h.model.BillInfo;
import com.melsavex.lienviet24h.model.DisplayColumn;

/**
 * This class represents response data after query for specific bill info.
 */
public class BillPaymentResponse extends BaseResponse {

	/**
	 * This is null, not an empty list, when the server omits billInfo.
	 */
	@Expose
	@SerializedName("billInfo")
	private List<BillInfo> billInfo;
	
	/**
	 * numberOfBills is sent on its own and is not derived from billInfo, so the two can differ. It
	 * is 0 when absent.
	 */
	@Expose
	@SerializedName("numberOfBills")
	private int numberOfBills;
	
	/**
	 * This is null when the key is missing, and the field itself is returned.
	 */
	@Expose
	@SerializedName("paymentInfoAttributes")
	private List<DisplayColumn> paymentInfoAttributes;
	
	/**
	 * gets list of bills for query.
	 * @return the billInfo
	 */
	public List<BillInfo> getBillInfo() {
		return billInfo;
	}
	
	/**
	 * gets number of bills.
	 * @return the numberOfBills
	 */
	public int getNumberOfBills() {
		return numberOfBills;
	}
	
	/**
	 * gets payment info attributes.
	 * @return the paymentInfoAttributes
	 */
	public List<DisplayColumn> getPaymentInfoAttributes() {
		return paymentInfoAttributes;
	}
}

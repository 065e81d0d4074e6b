package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.melsavex.lienviet24h.model.BankInfo2;

/**
 * This class represents response data for the bank list.
 */
public class BankListResponse extends BaseResponse {

	/**
	 * This is null, not an empty list, when listBankInfo is absent. The field itself is returned,
	 * so changes show through.
	 */
	@Expose
	@SerializedName("listBankInfo")
	private List<BankInfo2> listBankInfo;
	
	/**
	 * gets bank information list.
	 * @return the listBankInfo
	 */
	public List<BankInfo2> getListBankInfo() {
		return listBankInfo;
	}
	
}

package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.melsavex.lienviet24h.model.CitadBankInfo;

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
	private List<CitadBankInfo> listBankInfo;
	
	/**
	 * gets bank information list.
	 * @return the listBankInfo
	 */
	public List<CitadBankInfo> getListBankInfo() {
		return listBankInfo;
	}
	
}

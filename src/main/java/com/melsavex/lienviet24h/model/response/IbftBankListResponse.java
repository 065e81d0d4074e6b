package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.melsavex.lienviet24h.model.BenefitBank;

/**
 * This class represents beneficiary bank list for IBFT.
 */
public class IbftBankListResponse extends BaseResponse {

	/**
	 * This is null, not an empty list, when listIbftBank is absent.
	 */
	@Expose @SerializedName("listIbftBank")
	private List<BenefitBank> listIbftBank;

	/**
	 * gets bank list.
	 * @return the listIbftBank
	 */
	public List<BenefitBank> getListIbftBank() {
		return listIbftBank;
	}
	
	
}

/*
 * Holds a bank account number, its description and a beneficiary bank id, which Gson fills from
 * the keys named in each SerializedName annotation. There are no setters, so each getter returns
 * the value as received.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankAccountResponse extends BaseResponse {

	/**
	 * Each of these fields stays null when its key is missing from the JSON.
	 */
	@Expose
	@SerializedName("bankAccountNo")
	private String bankAccountNo;

	@Expose
	@SerializedName("bankAccountDesc")
	private String bankAccountDesc;

	@Expose
	@SerializedName("benefitBankId")
	private String benefitBankId;

	/**
	 * @return the bankAccountNo
	 */
	public String getBankAccountNo() {
		return bankAccountNo;
	}

	/**
	 * @return the bankAccountDesc
	 */
	public String getBankAccountDesc() {
		return bankAccountDesc;
	}

	/**
	 * @return the benefitBankId
	 */
	public String getBenefitBankId() {
		return benefitBankId;
	}

}

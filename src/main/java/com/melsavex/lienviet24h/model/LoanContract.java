/*
 * Holds three string identifiers for a loan, each mapped by Gson to the JSON key of the same name;
 * nothing is validated or derived, so null or empty values pass straight through the getters.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanContract {
	
	@Expose
	@SerializedName("cifNo")
	private String cifNo;

	@Expose
	@SerializedName("loanAccountNo")
	private String loanAccountNo;

	@Expose
	@SerializedName("loanContractCode")
	private String loanContractCode;

	public String getCifNo() {
		return cifNo;
	}

	public String getLoanAccountNo() {
		return loanAccountNo;
	}

	public String getLoanContractCode() {
		return loanContractCode;
	}

	public void setCifNo(String cifNo) {
		this.cifNo = cifNo;
	}

	public void setLoanAccountNo(String loanAccountNo) {
		this.loanAccountNo = loanAccountNo;
	}

	public void setLoanContractCode(String loanContractCode) {
		this.loanContractCode = loanContractCode;
	}

}

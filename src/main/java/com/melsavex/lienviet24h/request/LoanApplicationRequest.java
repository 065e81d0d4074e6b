/*
 * Request body for a loan application: credit and debit source ids, a cifNo, the loan amount as a
 * string, a list of LoanPurpose entries and an OTP. Unlike most request classes here, it also
 * exposes getters for four of its fields, and createHeader returns cifNo.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.LoanPurpose;

import java.util.List;

public class LoanApplicationRequest extends BaseRequest {


    @Expose
    @SerializedName("creditSourceId")
    private String creditSourceId;
    @Expose
    @SerializedName("debitSourceId")
    private String debitSourceId;
    @Expose
    @SerializedName("cifNo")
    private String cifNo;
    /**
     * Kept as a String, so no numeric parsing or rounding happens in this class; the caller
     * decides the amount's format.
     */
    @Expose
    @SerializedName("loanAmount")
    private String loanAmount;
    @Expose
    @SerializedName("loanPurposes")
    private List<LoanPurpose> loanPurposes;
    @Expose
    @SerializedName("otp")
    private String otp;


    public void setLoanPurposes(List<LoanPurpose> loanPurposes) {
        this.loanPurposes = loanPurposes;
    }

    /**
     * Returns cifNo as set by setCifNo, or null if it has not been set yet.
     */
    public String createHeader(){
        return cifNo;
    }

    public String getCreditSourceId() {
        return creditSourceId;
    }

    public String getDebitSourceId() {
        return debitSourceId;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public String getOtp() {
        return otp;
    }

    public void setCifNo(String cifNo) {
        this.cifNo = cifNo;
    }

    public void setCreditSourceId(String creditSourceId) {
        this.creditSourceId = creditSourceId;
    }

    public void setDebitSourceId(String debitSourceId) {
        this.debitSourceId = debitSourceId;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

}

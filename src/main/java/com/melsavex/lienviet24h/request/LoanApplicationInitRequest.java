package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.LoanPurpose;

import java.util.List;

/**
 * Loan application with an amount, a CIF number and the two source accounts. The scalar fields
 * have getters, while loanPurposes has only a setter.
 */
public class LoanApplicationInitRequest extends BaseRequest {

    @Expose
    @SerializedName("creditSourceId")  /* Source ID tài khoản nhận tiền */
    private String creditSourceId;

    @Expose
    @SerializedName("debitSourceId") /* Source ID của tài khoản trả nợ */
    private String debitSourceId;

    @Expose
    @SerializedName("cifNo")         /* Số CIF khách hàng */
    private String cifNo;

    /**
     * The loan amount is a string. It is not parsed or range-checked here, so a blank or malformed
     * value goes out as is.
     */
    @Expose
    @SerializedName("loanAmount")    /* số tiền vay */
    private String loanAmount;

    @Expose
    @SerializedName("loanPurposes")    /* Mục đích vay */
    private List<LoanPurpose> loanPurposes;

    /**
     * Keeps the caller's list reference, so changes to that list before serialization are
     * included.
     */
    public void setLoanPurposes(List<LoanPurpose> loanPurposes) {
        this.loanPurposes = loanPurposes;
    }

    public String getCifNo() {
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

}

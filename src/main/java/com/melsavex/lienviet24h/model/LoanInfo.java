/*
 * Carries one loan record as Gson reads it from JSON, with every key matching its field name. All
 * values are strings except savingsAmountNumber, which is a long. Amounts, rates and dates stay
 * exactly as the server sent them, and nothing here parses, checks or formats them. The class has
 * no logic of its own, so callers that do arithmetic or compare dates must convert the strings
 * themselves. They must also cope with null, since Gson leaves a String field null when its key is
 * missing.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanInfo {
    /**
     * These identifiers, together with branchCode and the account numbers below, are opaque
     * strings. No field here is derived from another, so keeping them consistent is up to whatever
     * fills them.
     */
    @Expose
    @SerializedName("cifNo")
    private String cifNo;

    @Expose
    @SerializedName("branchCode")
    private String branchCode;

    @Expose
    @SerializedName("loanId")
    private String loanId;

    /**
     * openDate, endDate, expectedEndDate and makerDate are plain strings, and no format is
     * enforced here. Comparing them as strings only orders them correctly if the server uses a
     * sortable layout.
     */
    @Expose
    @SerializedName("openDate")
    private String openDate;

    @Expose
    @SerializedName("endDate")
    private String endDate;

    @Expose
    @SerializedName("expectedEndDate")
    private String expectedEndDate;

    /**
     * loanAmount, savingsAmount, loanLimitAmount and savingsUtilisationAmount are text. Any sum or
     * comparison needs an explicit parse, which can fail on empty or formatted input.
     */
    @Expose
    @SerializedName("loanAmount")
    private String loanAmount;

    @Expose
    @SerializedName("savingsAmount")
    private String savingsAmount;

    @Expose
    @SerializedName("loanLimitAmount")
    private String loanLimitAmount;

    @Expose
    @SerializedName("savingsAccountNo")
    private String savingsAccountNo;

    @Expose
    @SerializedName("loanAccountNo")
    private String loanAccountNo;

    @Expose
    @SerializedName("loanDetailId")
    private String loanDetailId;

    @Expose
    @SerializedName("loanContractCode")
    private String loanContractCode;

    @Expose
    @SerializedName("mediateAccountNo")
    private String mediateAccountNo;

    @Expose
    @SerializedName("savingsUtilisationAmount")
    private String savingsUtilisationAmount;

    /**
     * The rate is kept as received, with no unit or scale applied here.
     */
    @Expose
    @SerializedName("loanRate")
    private String loanRate;

    @Expose
    @SerializedName("openSource")
    private String openSource;

    @Expose
    @SerializedName("makerDate")
    private String makerDate;

    @Expose
    @SerializedName("vvCustNo")
    private String vvCustNo;

    @Expose
    @SerializedName("userDo")
    private String userDo;

    @Expose
    @SerializedName("ownerName")
    private String ownerName;

    @Expose
    @SerializedName("status")
    private String status;

    /**
     * The only numeric field. When the JSON omits this key it stays 0 rather than null, so a zero
     * here cannot tell a missing value from a real zero.
     */
    @Expose
    @SerializedName("savingsAmountNumber")
    private long savingsAmountNumber;

    public String getBranchCode() {
        return branchCode;
    }

    public String getCifNo() {
        return cifNo;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getExpectedEndDate() {
        return expectedEndDate;
    }

    public String getLoanAccountNo() {
        return loanAccountNo;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public String getLoanContractCode() {
        return loanContractCode;
    }

    public String getLoanDetailId() {
        return loanDetailId;
    }

    public String getLoanId() {
        return loanId;
    }

    public String getLoanLimitAmount() {
        return loanLimitAmount;
    }

    public String getLoanRate() {
        return loanRate;
    }

    public String getMakerDate() {
        return makerDate;
    }

    public String getMediateAccountNo() {
        return mediateAccountNo;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getOpenSource() {
        return openSource;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getSavingsAccountNo() {
        return savingsAccountNo;
    }

    /**
     * Returns the raw string, which may be null if the key was absent.
     */
    public String getSavingsAmount() {
        return savingsAmount;
    }

    /**
     * Returns the long from savingsAmountNumber, independent of the text in savingsAmount. This
     * class does not keep the two in step.
     */
    public long getSavingsAmountNumber() {
        return savingsAmountNumber;
    }

    public String getSavingsUtilisationAmount() {
        return savingsUtilisationAmount;
    }

    public String getStatus() {
        return status;
    }

    public String getUserDo() {
        return userDo;
    }

    public String getVvCustNo() {
        return vvCustNo;
    }

    /**
     * Setters only assign. None validates, trims or touches other fields, so a partly filled
     * object is possible.
     */
    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setCifNo(String cifNo) {
        this.cifNo = cifNo;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setExpectedEndDate(String expectedEndDate) {
        this.expectedEndDate = expectedEndDate;
    }

    public void setLoanAccountNo(String loanAccountNo) {
        this.loanAccountNo = loanAccountNo;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanContractCode(String loanContractCode) {
        this.loanContractCode = loanContractCode;
    }

    public void setLoanDetailId(String loanDetailId) {
        this.loanDetailId = loanDetailId;
    }

    public void setLoanId(String loanId) {
        this.loanId = loanId;
    }

    public void setLoanLimitAmount(String loanLimitAmount) {
        this.loanLimitAmount = loanLimitAmount;
    }

    public void setLoanRate(String loanRate) {
        this.loanRate = loanRate;
    }

    public void setMakerDate(String makerDate) {
        this.makerDate = makerDate;
    }

    public void setMediateAccountNo(String mediateAccountNo) {
        this.mediateAccountNo = mediateAccountNo;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public void setOpenSource(String openSource) {
        this.openSource = openSource;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setSavingsAccountNo(String savingsAccountNo) {
        this.savingsAccountNo = savingsAccountNo;
    }

    public void setSavingsAmount(String savingsAmount) {
        this.savingsAmount = savingsAmount;
    }

    /**
     * Only changes the numeric copy. setSavingsAmount must be called separately if the text should
     * match.
     */
    public void setSavingsAmountNumber(long savingsAmountNumber) {
        this.savingsAmountNumber = savingsAmountNumber;
    }

    public void setSavingsUtilisationAmount(String savingsUtilisationAmount) {
        this.savingsUtilisationAmount = savingsUtilisationAmount;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserDo(String userDo) {
        this.userDo = userDo;
    }

    public void setVvCustNo(String vvCustNo) {
        this.vvCustNo = vvCustNo;
    }
}

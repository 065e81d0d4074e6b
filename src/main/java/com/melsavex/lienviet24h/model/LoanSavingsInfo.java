/*
 * Holds the savings deposit fields and loan fields of one record as read from JSON through Gson.
 * Several amounts appear twice, once as text and once as a long. The two forms are set separately,
 * so nothing here keeps them in step. One extra checked flag has no JSON binding at all. The
 * accessors only read and store values, with no validation.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanSavingsInfo {
    /**
     * Identity and branch fields of the record, all kept as text as the JSON gives them.
     */
    @Expose
    @SerializedName("cifNo")
    private String cifNo;
    @Expose
    @SerializedName("ownerName")
    private String ownerName;
    @Expose
    @SerializedName("branchCode")
    private String branchCode;
    @Expose
    @SerializedName("savingsAccountNo")
    private String savingsAccountNo;
    /**
     * Dates are plain strings with no parsing here; their format is whatever the JSON carries.
     */
    @Expose
    @SerializedName("savingsOpenDate")
    private String savingsOpenDate;
    @Expose
    @SerializedName("savingsEndDate")
    private String savingsEndDate;
    @Expose
    @SerializedName("savingsAmount")
    private String savingsAmount;
    @Expose
    @SerializedName("savingsRate")
    private String savingsRate;
    @Expose
    @SerializedName("expectedEndDate")
    private String expectedEndDate;
    /**
     * Primitive long: when the key is missing, Gson leaves it at 0, so a zero here cannot be told
     * apart from an absent value.
     */
    @Expose
    @SerializedName("loanLimitAmount")
    private long loanLimitAmount;
    /**
     * Numeric counterpart of utilisationAmount; the two are stored independently and may disagree
     * if only one is set.
     */
    @Expose
    @SerializedName("utilisationAmountNumber")
    private long utilisationAmountNumber;
    /**
     * Numeric counterpart of savingsAmount, with the same independence from the text form.
     */
    @Expose
    @SerializedName("savingsAmountNumber")
    private long savingsAmountNumber;
    /**
     * Numeric counterpart of loanExpectedLimit; setting one does not update the other.
     */
    @Expose
    @SerializedName("loanExpectedLimitNumber")
    private long loanExpectedLimitNumber;
    @Expose
    @SerializedName("loanExpectedPayRedeemAmount")
    private long loanExpectedPayRedeemAmount;
    /**
     * Text amounts and rates; callers must parse them before any arithmetic, and each is null when
     * its key is absent.
     */
    @Expose
    @SerializedName("loanAmount")
    private String loanAmount;
    @Expose
    @SerializedName("loanRate")
    private String loanRate;
    @Expose
    @SerializedName("loanExpectedLimit")
    private String loanExpectedLimit;
    /**
     * Only a long form exists for this amount, with no text counterpart in the record.
     */
    @Expose
    @SerializedName("loanExpectedInterestAmount")
    private long loanExpectedInterestAmount;
    @Expose
    @SerializedName("utilisationAmount")
    private String utilisationAmount;
    private boolean isChecked;

    public String getBranchCode() {
        return branchCode;
    }

    public String getCifNo() {
        return cifNo;
    }

    public String getExpectedEndDate() {
        return expectedEndDate;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public long getLoanExpectedInterestAmount() {
        return loanExpectedInterestAmount;
    }

    public String getLoanExpectedLimit() {
        return loanExpectedLimit;
    }

    public long getLoanExpectedLimitNumber() {
        return loanExpectedLimitNumber;
    }

    public long getLoanExpectedPayRedeemAmount() {
        return loanExpectedPayRedeemAmount;
    }

    public long getLoanLimitAmount() {
        return loanLimitAmount;
    }

    public String getLoanRate() {
        return loanRate;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getSavingsAccountNo() {
        return savingsAccountNo;
    }

    public String getSavingsAmount() {
        return savingsAmount;
    }

    public long getSavingsAmountNumber() {
        return savingsAmountNumber;
    }

    public String getSavingsEndDate() {
        return savingsEndDate;
    }

    public String getSavingsOpenDate() {
        return savingsOpenDate;
    }

    public String getSavingsRate() {
        return savingsRate;
    }

    public String getUtilisationAmount() {
        return utilisationAmount;
    }

    public long getUtilisationAmountNumber() {
        return utilisationAmountNumber;
    }

    /**
     * Returns the checked flag; a newly constructed object reports false until setChecked(true) is
     * called.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    /**
     * Only writer of the checked flag; setting it changes no other field.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setCifNo(String cifNo) {
        this.cifNo = cifNo;
    }

    public void setExpectedEndDate(String expectedEndDate) {
        this.expectedEndDate = expectedEndDate;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public void setLoanExpectedInterestAmount(long loanExpectedInterestAmount) {
        this.loanExpectedInterestAmount = loanExpectedInterestAmount;
    }

    public void setLoanExpectedLimit(String loanExpectedLimit) {
        this.loanExpectedLimit = loanExpectedLimit;
    }

    public void setLoanExpectedLimitNumber(long loanExpectedLimitNumber) {
        this.loanExpectedLimitNumber = loanExpectedLimitNumber;
    }

    public void setLoanExpectedPayRedeemAmount(long loanExpectedPayRedeemAmount) {
        this.loanExpectedPayRedeemAmount = loanExpectedPayRedeemAmount;
    }

    public void setLoanLimitAmount(long loanLimitAmount) {
        this.loanLimitAmount = loanLimitAmount;
    }

    public void setLoanRate(String loanRate) {
        this.loanRate = loanRate;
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

    public void setSavingsAmountNumber(long savingsAmountNumber) {
        this.savingsAmountNumber = savingsAmountNumber;
    }

    public void setSavingsEndDate(String savingsEndDate) {
        this.savingsEndDate = savingsEndDate;
    }

    public void setSavingsOpenDate(String savingsOpenDate) {
        this.savingsOpenDate = savingsOpenDate;
    }

    public void setSavingsRate(String savingsRate) {
        this.savingsRate = savingsRate;
    }

    public void setUtilisationAmount(String utilisationAmount) {
        this.utilisationAmount = utilisationAmount;
    }

    public void setUtilisationAmountNumber(long utilisationAmountNumber) {
        this.utilisationAmountNumber = utilisationAmountNumber;
    }
}

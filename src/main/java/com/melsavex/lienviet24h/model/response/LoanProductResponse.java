/*
 * Loan product details sent by the server. Gson fills every annotated field, and setters let
 * client code overwrite a subset of them afterwards: the loan purposes, the chosen purpose, the
 * credit and debit sources, the dates, the name, the rate, the category, the input and uiType. The
 * amount bounds are longs, while every other value, including limits, dates and the rate, stays an
 * unparsed string. No setter checks or converts its argument, so the object holds whatever was
 * last assigned.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.LoanPurpose;

import java.util.List;

public class LoanProductResponse extends BaseResponse {
    @Expose
    @SerializedName("fullName")
    private String fullName;

    @Expose
    @SerializedName("cif")
    private String cif;

    /**
     * The available amount, kept as the server's string. It is not compared with sumLimit or the
     * min/max bounds here.
     */
    @Expose
    @SerializedName("loanAvail")
    private String loanAvail;

    @Expose
    @SerializedName("sumLimit")
    private String sumLimit;

    /**
     * Parsed as a long. A missing key leaves 0, and a fractional or non-numeric value makes Gson
     * throw during deserialization.
     */
    @Expose
    @SerializedName("minLoanAmount")
    private long minLoanAmount;

    /**
     * Same parsing rules as minLoanAmount. If both keys are absent, the bounds read as 0 and 0.
     */
    @Expose
    @SerializedName("maxLoanAmount")
    private long maxLoanAmount;

    /**
     * All four date strings are stored verbatim, with no format enforced or parsed here.
     */
    @Expose
    @SerializedName("payDate")
    private String payDate;

    @Expose
    @SerializedName("openDate")
    private String openDate;

    @Expose
    @SerializedName("dueDate")
    private String dueDate;

    @Expose
    @SerializedName("coreWorkingDate")
    private String coreWorkingDate;

    /**
     * The rate stays a string, so arithmetic on it needs the caller to parse it first.
     */
    @Expose
    @SerializedName("interestRate")
    private String interestRate;

    /**
     * The getter and setter share the list reference directly, with no copy, so edits through
     * either are seen by every holder.
     */
    @Expose
    @SerializedName("loanPurposes")
    private List<LoanPurpose> loanPurposes;

    @Expose
    @SerializedName("categoryCode")
    private String categoryCode;

    @Expose
    @SerializedName("uiType")
    private String uiType;

    @Expose
    @SerializedName("inputLoan")
    private String inputLoan;

    /**
     * The credit and debit source pairs can arrive from JSON or be replaced later through their
     * setters. The last write wins.
     */
    @Expose
    @SerializedName("creditSourceDes")
    private String creditSourceDes;

    @Expose
    @SerializedName("creditSourceId")
    private String creditSourceId;

    @Expose
    @SerializedName("debitSourceDes")
    private String debitSourceDes;

    @Expose
    @SerializedName("debitSourceId")
    private String debitSourceId;

    /**
     * Set either by Gson from "loanPurposeSelected" or by setLoanPurposeSelected. It is not
     * checked to be one of loanPurposes.
     */
    @Expose
    @SerializedName("loanPurposeSelected")
    private LoanPurpose loanPurposeSelected;

    /**
     * Stores the caller's list itself rather than a copy. Passing null clears the purposes.
     */
    public void setLoanPurposes(List<LoanPurpose> loanPurposes) {
        this.loanPurposes = loanPurposes;
    }

    public void setCreditSourceDes(String creditSourceDes) {
        this.creditSourceDes = creditSourceDes;
    }

    public void setCreditSourceId(String creditSourceId) {
        this.creditSourceId = creditSourceId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCif() {
        return cif;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setInputLoan(String inputLoan) {
        this.inputLoan = inputLoan;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public String getFullName() {
        return fullName;
    }

    public String getInputLoan() {
        return inputLoan;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getLoanAvail() {
        return loanAvail;
    }

    public LoanPurpose getLoanPurposeSelected() {
        return loanPurposeSelected;
    }

    public List<LoanPurpose> getLoanPurposes() {
        return loanPurposes;
    }

    public long getMaxLoanAmount() {
        return maxLoanAmount;
    }

    public long getMinLoanAmount() {
        return minLoanAmount;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getSumLimit() {
        return sumLimit;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setDebitSourceDes(String debitSourceDes) {
        this.debitSourceDes = debitSourceDes;
    }

    public void setDebitSourceId(String debitSourceId) {
        this.debitSourceId = debitSourceId;
    }

    public String getCoreWorkingDate() {
        return coreWorkingDate;
    }

    public String getCreditSourceDes() {
        return creditSourceDes;
    }

    public String getCreditSourceId() {
        return creditSourceId;
    }

    public String getDebitSourceDes() {
        return debitSourceDes;
    }

    public String getDebitSourceId() {
        return debitSourceId;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }

    public void setLoanPurposeSelected(LoanPurpose loanPurposeSelected) {
        this.loanPurposeSelected = loanPurposeSelected;
    }
}

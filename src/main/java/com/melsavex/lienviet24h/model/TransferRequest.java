/*
 * Holds the data of one money transfer as moved to and from JSON through Gson: amounts, bank and
 * branch codes, receiver details, source details, transaction ids and times, plus two lists of
 * nested items. Each field is bound to the key named in its @SerializedName, and @Expose keeps it
 * when Gson is set to skip unannotated fields. The accessors only read and store values. They copy
 * nothing and check nothing, so the lists they return are the very ones held. Two setters write
 * remainingAmount, and the two flags differ in whether they can be null.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransferRequest {

    /**
     * Amount is text; callers parse it before arithmetic, and it is null when absent from the
     * JSON.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * Bank, branch and province fields each come as a code and name pair; the two are set
     * separately, and nothing here keeps them matched.
     */
    @SerializedName("bankCode")
    @Expose
    private String bankCode;
    @SerializedName("bankName")
    @Expose
    private String bankName;
    @SerializedName("branchCode")
    @Expose
    private String branchCode;
    @SerializedName("branchName")
    @Expose
    private String branchName;
    @SerializedName("categoryCode")
    @Expose
    private String categoryCode;
    /**
     * citadCode and citadMethod are stored as given; their allowed values are not checked here.
     */
    @SerializedName("citadCode")
    @Expose
    private String citadCode;
    @SerializedName("citadMethod")
    @Expose
    private String citadMethod;
    /**
     * List of DisplayItem entries; it is null, not empty, when the key is missing, so callers
     * should check before iterating.
     */
    @SerializedName("confirmModels")
    @Expose
    private List<DisplayItem> confirmModels;
    /**
     * Boxed Boolean: it is null when the key is absent or the JSON value is null, unlike
     * isReceiverRegisteredWallet.
     */
    @SerializedName("isBankMethod")
    @Expose
    private Boolean isBankMethod;
    /**
     * Primitive boolean: an absent key leaves it false, so false may also mean the value was never
     * sent.
     */
    @SerializedName("isReceiverRegisteredWallet")
    @Expose
    private boolean isReceiverRegisteredWallet;
    /**
     * Issue date and place are plain text with no parsing or format checks.
     */
    @SerializedName("issueDate")
    @Expose
    private String issueDate;
    @SerializedName("issuePlace")
    @Expose
    private String issuePlace;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("productCode")
    @Expose
    private String productCode;
    @SerializedName("promocy")
    @Expose
    private List<Promotion> promocy;
    @SerializedName("provinceCode")
    @Expose
    private String provinceCode;
    @SerializedName("provinceName")
    @Expose
    private String provinceName;
    @SerializedName("receiverAccount")
    @Expose
    private String receiverAccount;
    @SerializedName("receiverAddress")
    @Expose
    private String receiverAddress;
    @SerializedName("receiverCustomerCode")
    @Expose
    private String receiverCustomerCode;
    @SerializedName("receiverIdentify")
    @Expose
    private String receiverIdentify;
    @SerializedName("receiverName")
    @Expose
    private String receiverName;
    @SerializedName("receiverPhone")
    @Expose
    private String receiverPhone;
    @SerializedName("receiverUsername")
    @Expose
    private String receiverUsername;
    /**
     * Written by both setRemainingAmount and setGetRemainingAmount, so either call overwrites the
     * other's value.
     */
    @SerializedName("remainingAmount")
    @Expose
    private String remainingAmount;
    /**
     * Stored as text exactly as received; nothing here reads or reacts to it.
     */
    @SerializedName("resultDescOtp")
    @Expose
    private String resultDescOtp;
    @SerializedName("sourceDisplayName")
    @Expose
    private String sourceDisplayName;
    /**
     * The source fields are four independent strings; none is derived from another here.
     */
    @SerializedName("sourceId")
    @Expose
    private String sourceId;
    @SerializedName("sourceObjectNumber")
    @Expose
    private String sourceObjectNumber;
    @SerializedName("sourceType")
    @Expose
    private String sourceType;
    /**
     * Transaction id, time and date are separate strings; no parsing relates transTime to
     * transactionDate.
     */
    @SerializedName("transId")
    @Expose
    private String transId;
    @SerializedName("transTime")
    @Expose
    private String transTime;
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;

    public String getAmount() {
        return amount;
    }

    public String getBankCode() {
        return bankCode;
    }

    /**
     * Returns the boxed value; unboxing it in a condition throws NullPointerException when it was
     * never set.
     */
    public Boolean getBankMethod() {
        return isBankMethod;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCitadCode() {
        return citadCode;
    }

    public String getCitadMethod() {
        return citadMethod;
    }

    /**
     * Returns the held list itself, so changes made by the caller show up in this object.
     */
    public List<DisplayItem> getConfirmModels() {
        return confirmModels;
    }

    public String getIssueDate() {
        return issueDate;
    }

    public String getIssuePlace() {
        return issuePlace;
    }

    public String getNote() {
        return note;
    }

    public String getProductCode() {
        return productCode;
    }

    /**
     * Returns the held list itself, not a copy, so edits by the caller affect this object.
     */
    public List<Promotion> getPromocy() {
        return promocy;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getReceiverAccount() {
        return receiverAccount;
    }

    public String getReceiverAddress() {
        return receiverAddress;
    }

    public String getReceiverCustomerCode() {
        return receiverCustomerCode;
    }

    public String getReceiverIdentify() {
        return receiverIdentify;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public String getReceiverUsername() {
        return receiverUsername;
    }

    public String getRemainingAmount() {
        return remainingAmount;
    }

    public String getResultDescOtp() {
        return resultDescOtp;
    }

    public String getSourceDisplayName() {
        return sourceDisplayName;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceObjectNumber() {
        return sourceObjectNumber;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getTransId() {
        return transId;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    /**
     * Reports false for any object whose JSON lacked the key, since the field is primitive.
     */
    public boolean isReceiverRegisteredWallet() {
        return isReceiverRegisteredWallet;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * Accepts null, which clears the flag back to its unset state.
     */
    public void setBankMethod(Boolean bankMethod) {
        isBankMethod = bankMethod;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCitadCode(String citadCode) {
        this.citadCode = citadCode;
    }

    public void setCitadMethod(String citadMethod) {
        this.citadMethod = citadMethod;
    }

    /**
     * Stores the caller's list reference without copying, so later edits to that list show up
     * here.
     */
    public void setConfirmModels(List<DisplayItem> confirmModels) {
        this.confirmModels = confirmModels;
    }

    /**
     * Writes the same field as setRemainingAmount; whichever runs last wins.
     */
    public void setGetRemainingAmount(String remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public void setIssueDate(String issueDate) {
        this.issueDate = issueDate;
    }

    public void setIssuePlace(String issuePlace) {
        this.issuePlace = issuePlace;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * Keeps the caller's list reference as is; passing null clears it.
     */
    public void setPromocy(List<Promotion> promocy) {
        this.promocy = promocy;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setReceiverAccount(String receiverAccount) {
        this.receiverAccount = receiverAccount;
    }

    public void setReceiverAddress(String receiverAddress) {
        this.receiverAddress = receiverAddress;
    }

    public void setReceiverCustomerCode(String receiverCustomerCode) {
        this.receiverCustomerCode = receiverCustomerCode;
    }

    public void setReceiverIdentify(String receiverIdentify) {
        this.receiverIdentify = receiverIdentify;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    /**
     * Primitive setter; once written, this flag cannot be marked as unset again.
     */
    public void setReceiverRegisteredWallet(boolean receiverRegisteredWallet) {
        isReceiverRegisteredWallet = receiverRegisteredWallet;
    }

    public void setReceiverUsername(String receiverUsername) {
        this.receiverUsername = receiverUsername;
    }

    /**
     * Writes the same field that setGetRemainingAmount writes.
     */
    public void setRemainingAmount(String remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public void setResultDescOtp(String resultDescOtp) {
        this.resultDescOtp = resultDescOtp;
    }

    public void setSourceDisplayName(String sourceDisplayName) {
        this.sourceDisplayName = sourceDisplayName;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceObjectNumber(String sourceObjectNumber) {
        this.sourceObjectNumber = sourceObjectNumber;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }
}

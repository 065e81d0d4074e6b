/*
 * Carries the details of one transaction as a Gson-mapped bean, with each field bound to a JSON
 * key by @SerializedName and exposed through getters and setters that store and return values
 * unchanged. It shares many keys with the payment request model, but it reads cardInfo as a nested
 * CardVendorInfo object and adds creditSourceType, promocyValue and amountFeeType. Amounts, totals
 * and times stay strings as the JSON gives them, and no method validates or computes anything.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * No constructor is declared, so every field starts as null until a setter or Gson fills it, and
 * code reading a freshly built instance must expect null from any getter.
 */
public class TransactionDetail {
    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    @Expose
    @SerializedName("accountDesc")
    private String accountDesc;

    @Expose
    @SerializedName("amount")
    private String amount;

    /**
     * The JSON key is availableBalance, not remainingAmount, the same mapping the payment request
     * uses.
     */
    @Expose
    @SerializedName("availableBalance")
    private String remainingAmount;

    /**
     * Gson expects a JSON object under cardInfo and builds a CardVendorInfo from it; a plain
     * string under this key makes parsing fail, and a missing key leaves null.
     */
    @Expose
    @SerializedName("cardInfo")
    private CardVendorInfo cardInfo;

    @Expose
    @SerializedName("creditAccountNo")
    private String creditAccountNo;

    @Expose
    @SerializedName("creditSourceType")
    private String creditSourceType;

    @Expose
    @SerializedName("debitAccountNo")
    private String debitAccountNo;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Read from the key fee; the list reference is stored and returned without copying.
     */
    @Expose
    @SerializedName("fee")
    private List<DetailRow> lstFees;

    @Expose
    @SerializedName("productCode")
    private String productCode;

    /**
     * A single string under promocyValue, not the promotion list a request sends under promocy.
     */
    @Expose
    @SerializedName("promocyValue")
    private String promocyValue;

    @Expose
    @SerializedName("sourceId")
    private String sourceId;

    @Expose
    @SerializedName("sourceType")
    private String sourceType;

    @Expose
    @SerializedName("toUserName")
    private String toUserName;

    @Expose
    @SerializedName("total")
    private String total;

    @Expose
    @SerializedName("transTime")
    private String transTime;

    /**
     * Free-form string; no fixed set of values is enforced here, so any comparison against
     * expected codes is left to callers.
     */
    @Expose
    @SerializedName("amountFeeType")
    private String amountFeeType;

    @Expose
    @SerializedName("categoryCode")
    private String categoryCode;

    @Expose
    @SerializedName("accountName")
    private String accountName;



    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemainingAmount() {
        return remainingAmount;
    }

    public void setRemainingAmount(String remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    /**
     * Stores the given object reference, so later changes to that CardVendorInfo are seen through
     * getCardInfo.
     */
    public void setCardInfo(CardVendorInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public CardVendorInfo getCardInfo() {
        return cardInfo;
    }

    public void setCreditAccountNo(String creditAccountNo) {
        this.creditAccountNo = creditAccountNo;
    }

    public String getCreditAccountNo() {
        return creditAccountNo;
    }

    public void setCreditSourceType(String creditSourceType) {
        this.creditSourceType = creditSourceType;
    }

    public String getCreditSourceType() {
        return creditSourceType;
    }

    public void setDebitAccountNo(String debitAccountNo) {
        this.debitAccountNo = debitAccountNo;
    }

    public String getDebitAccountNo() {
        return debitAccountNo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setLstFees(List<DetailRow> lstFees) {
        this.lstFees = lstFees;
    }

    /**
     * Returns the held list itself, so edits made through it change this detail object.
     */
    public List<DetailRow> getLstFees() {
        return lstFees;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setPromocyValue(String promocyValue) {
        this.promocyValue = promocyValue;
    }

    public String getPromocyValue() {
        return promocyValue;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal() {
        return total;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setAmountFeeType(String amountFeeType) {
        this.amountFeeType = amountFeeType;
    }

    public String getAmountFeeType() {
        return amountFeeType;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setAccountDesc(String accountDesc) {
        this.accountDesc = accountDesc;
    }

    public String getAccountDesc() {
        return accountDesc;
    }

    public String getAccountName() {
        return accountName;
    }

    /**
     * Under Gson's default settings a null accountName is dropped from serialized output rather
     * than written as null.
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }
}

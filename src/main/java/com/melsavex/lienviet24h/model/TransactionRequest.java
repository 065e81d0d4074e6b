/*
 * Gathers the fields of one transaction for Gson to serialize or deserialize: amounts, fee,
 * discount and totals kept as strings, identifiers and timestamps, lists of CreditPayment,
 * TransferDetail, Promotion, AccountTransResult and phone-number strings, and nested TransferInput
 * and TransferDetailResponse objects. Each method is a plain getter or setter over one field, so
 * any agreement between amount, fee, discount and total is the caller's job. Collections and
 * nested objects pass by reference in both directions.
 */
package com.melsavex.lienviet24h.model;

import com.melsavex.lienviet24h.model.response.TransferDetailResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionRequest {
    @Expose
    @SerializedName("accountTrans")
    private TransferInput accountTrans;
    @Expose
    @SerializedName("accountTransResults")
    private List<AccountTransResult> accountTransResults;
    /**
     * Money values are strings, copied into JSON exactly as set; nothing here checks that they are
     * numeric or that fee and discount fit the amount.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("amountFeeType")
    private String amountFeeType;
    @Expose
    @SerializedName("categoryCode")
    private String categoryCode;
    @Expose
    @SerializedName("creditNumbers")
    private List<CreditPayment> creditNumbers;
    @Expose
    @SerializedName("creditTransDetails")
    private List<TransferDetail> creditTransDetails;
    @Expose
    @SerializedName("debitAccountNo")
    private String debitAccountNo;
    @Expose
    @SerializedName("desc")
    private String desc;
    @Expose
    @SerializedName("discount")
    private String discount;
    @Expose
    @SerializedName("fee")
    private String fee;
    @Expose
    @SerializedName("identification")
    private String identification;
    /**
     * A boxed Boolean rather than boolean, so it stays null when unset or absent from the JSON;
     * unboxing a null into a boolean throws NullPointerException.
     */
    @Expose
    @SerializedName("isViettel")
    private Boolean isViettel;
    /**
     * List fields stay null unless set or present in the JSON, so an empty list and a missing one
     * look different to callers and in the serialized output.
     */
    @Expose
    @SerializedName("listPhoneNum")
    private List<String> listPhoneNum;
    @Expose
    @SerializedName("nhamang")
    private String nhamang;
    @Expose
    @SerializedName("otpStatus")
    private String otpStatus;
    @Expose
    @SerializedName("phoneum")
    private String phonenum;
    @Expose
    @SerializedName("productCode")
    private String productCode;
    /**
     * Gson builds each element as a Promotion from its own annotated fields; the list keeps JSON
     * order.
     */
    @Expose
    @SerializedName("promocy")
    private List<Promotion> promocy;
    @Expose
    @SerializedName("promocyFormula")
    private String promocyFormula;
    /**
     * A response type nested inside this request; Gson reads and writes it like any other object
     * field, null when absent.
     */
    @Expose
    @SerializedName("requestInfo")
    private TransferDetailResponse requestInfo;
    @Expose
    @SerializedName("requestTime")
    private String requestTime;
    @Expose
    @SerializedName("sourceId")
    private String sourceId;
    @Expose
    @SerializedName("sourceType")
    private String sourceType;
    @Expose
    @SerializedName("sourcemoney")
    private String sourcemoney;
    @Expose
    @SerializedName("toAmount")
    private String toAmount;
    @Expose
    @SerializedName("totalamount")
    private String totalamount;
    @Expose
    @SerializedName("transId")
    private String transId;
    @Expose
    @SerializedName("transTime")
    private String transTime;

    /**
     * Getters return stored references directly, with no defensive copies.
     */
    public TransferInput getAccountTrans() {
        return accountTrans;
    }

    /**
     * Returns the same list instance held here, so adding to or removing from it changes this
     * request's contents.
     */
    public List<AccountTransResult> getAccountTransResults() {
        return accountTransResults;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountFeeType() {
        return amountFeeType;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public List<CreditPayment> getCreditNumbers() {
        return creditNumbers;
    }

    public List<TransferDetail> getCreditTransDetails() {
        return creditTransDetails;
    }

    public String getDebitAccountNo() {
        return debitAccountNo;
    }

    public String getDesc() {
        return desc;
    }

    public String getDiscount() {
        return discount;
    }

    public String getFee() {
        return fee;
    }

    public String getIdentification() {
        return identification;
    }

    public List<String> getListPhoneNum() {
        return listPhoneNum;
    }

    public String getNhamang() {
        return nhamang;
    }

    public String getOtpStatus() {
        return otpStatus;
    }

    public String getPhonenum() {
        return phonenum;
    }

    public String getProductCode() {
        return productCode;
    }

    public List<Promotion> getPromocy() {
        return promocy;
    }

    public String getPromocyFormula() {
        return promocyFormula;
    }

    public TransferDetailResponse getRequestInfo() {
        return requestInfo;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSourcemoney() {
        return sourcemoney;
    }

    public String getToAmount() {
        return toAmount;
    }

    public String getTotalamount() {
        return totalamount;
    }

    public String getTransId() {
        return transId;
    }

    public String getTransTime() {
        return transTime;
    }

    /**
     * Accessor for the boxed flag named without an "is" prefix; it may return null, not just true
     * or false.
     */
    public Boolean getViettel() {
        return isViettel;
    }

    public void setAccountTrans(TransferInput accountTrans) {
        this.accountTrans = accountTrans;
    }

    /**
     * Keeps the caller's list itself, so later edits the caller makes to that list show up in this
     * request.
     */
    public void setAccountTransResults(List<AccountTransResult> accountTransResults) {
        this.accountTransResults = accountTransResults;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountFeeType(String amountFeeType) {
        this.amountFeeType = amountFeeType;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setCreditNumbers(List<CreditPayment> creditNumbers) {
        this.creditNumbers = creditNumbers;
    }

    public void setCreditTransDetails(List<TransferDetail> creditTransDetails) {
        this.creditTransDetails = creditTransDetails;
    }

    public void setDebitAccountNo(String debitAccountNo) {
        this.debitAccountNo = debitAccountNo;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setListPhoneNum(List<String> listPhoneNum) {
        this.listPhoneNum = listPhoneNum;
    }

    public void setNhamang(String nhamang) {
        this.nhamang = nhamang;
    }

    public void setOtpStatus(String otpStatus) {
        this.otpStatus = otpStatus;
    }

    public void setPhonenum(String phonenum) {
        this.phonenum = phonenum;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setPromocy(List<Promotion> promocy) {
        this.promocy = promocy;
    }

    public void setPromocyFormula(String promocyFormula) {
        this.promocyFormula = promocyFormula;
    }

    public void setRequestInfo(TransferDetailResponse requestInfo) {
        this.requestInfo = requestInfo;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setSourcemoney(String sourcemoney) {
        this.sourcemoney = sourcemoney;
    }

    public void setToAmount(String toAmount) {
        this.toAmount = toAmount;
    }

    public void setTotalamount(String totalamount) {
        this.totalamount = totalamount;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    /**
     * Accepts null, which clears the flag back to its unset state.
     */
    public void setViettel(Boolean viettel) {
        isViettel = viettel;
    }
}

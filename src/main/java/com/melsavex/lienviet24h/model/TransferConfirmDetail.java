package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one transaction. The explicit no-arg constructor lets callers create an empty
 * instance and fill it through the setters.
 */
public class TransferConfirmDetail {

  public TransferConfirmDetail() {
  }

  @SerializedName("accountDesc")
  @Expose
  private String accountDesc;
  /**
   * This is the only primitive field. A missing key leaves it at 0, which cannot be told apart
   * from a real zero. A value Gson cannot read as a long makes the whole parse fail.
   */
  @SerializedName("afterAvail")
  @Expose
  private long afterAvail;
  /**
   * Amounts, totals and balances stay as the strings received, so any arithmetic or formatting
   * happens outside this class.
   */
  @SerializedName("amount")
  @Expose
  private String amount;
  @SerializedName("amountFeeType")
  @Expose
  private String amountFeeType;
  @SerializedName("branchCode")
  @Expose
  private String branchCode;
  @SerializedName("cardHolder")
  @Expose
  private String cardHolder;

  public String getAccountDesc() {
    return accountDesc;
  }

  public long getAfterAvail() {
    return afterAvail;
  }

  public String getAmount() {
    return amount;
  }

  public String getAmountFeeType() {
    return amountFeeType;
  }

  public String getBranchCode() {
    return branchCode;
  }

  public String getCardHolder() {
    return cardHolder;
  }

  public String getCardHolderName() {
    return cardHolderName;
  }

  public String getCardId() {
    return cardId;
  }

  public String getCardMask() {
    return cardMask;
  }

  public String getCardNumber() {
    return cardNumber;
  }

  public String getCardType() {
    return cardType;
  }

  public String getCategoryCode() {
    return categoryCode;
  }

  public String getCreditAccountNo() {
    return creditAccountNo;
  }

  public String getDebitAccountNo() {
    return debitAccountNo;
  }

  public String getDescription() {
    return description;
  }

  public String getIdentification() {
    return identification;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public String getProductCode() {
    return productCode;
  }

  public String getPromocyValue() {
    return promocyValue;
  }

  public String getRemainingAmount() {
    return remainingAmount;
  }

  public String getSourceId() {
    return sourceId;
  }

  public String getSourceMoney() {
    return sourceMoney;
  }

  public String getSourceType() {
    return sourceType;
  }

  public String getToUserName() {
    return toUserName;
  }

  public String getTotal() {
    return total;
  }

  public String getTransId() {
    return transId;
  }

  public String getTransTime() {
    return transTime;
  }

  @SerializedName("cardHolderName")
  @Expose
  private String cardHolderName;
  @SerializedName("cardId")
  @Expose
  private String cardId;
  @SerializedName("cardMask")
  @Expose
  private String cardMask;
  @SerializedName("cardNumber")
  @Expose
  private String cardNumber;
  @SerializedName("cardType")
  @Expose
  private String cardType;
  @SerializedName("categoryCode")
  @Expose
  private String categoryCode;
  @SerializedName("creditAccountNo")
  @Expose
  private String creditAccountNo;
  @SerializedName("debitAccountNo")
  @Expose
  private String debitAccountNo;
  @SerializedName("description")
  @Expose
  private String description;
  @SerializedName("identification")
  @Expose
  private String identification;
  @SerializedName("phoneNumber")
  @Expose
  private String phoneNumber;
  @SerializedName("productCode")
  @Expose
  private String productCode;
  @SerializedName("promocyValue")
  @Expose
  private String promocyValue;
  /**
   * This field is filled from the JSON key "availableBalance", not "remainingAmount". Its
   * accessors keep the field's name.
   */
  @SerializedName("availableBalance")
  @Expose
  private String remainingAmount;
  @SerializedName("sourceId")
  @Expose
  private String sourceId;
  /**
   * The wire key is spelled "sourceMonney" with a double n, and this field reads only that exact
   * key.
   */
  @SerializedName("sourceMonney")
  @Expose
  private String sourceMoney;
  @SerializedName("sourceType")
  @Expose
  private String sourceType;
  @SerializedName("toUserName")
  @Expose
  private String toUserName;
  @SerializedName("total")
  @Expose
  private String total;
  @SerializedName("transId")
  @Expose
  private String transId;

  public void setAccountDesc(String accountDesc) {
    this.accountDesc = accountDesc;
  }

  public void setAfterAvail(long afterAvail) {
    this.afterAvail = afterAvail;
  }

  public void setAmount(String amount) {
    this.amount = amount;
  }

  public void setAmountFeeType(String amountFeeType) {
    this.amountFeeType = amountFeeType;
  }

  public void setBranchCode(String branchCode) {
    this.branchCode = branchCode;
  }

  public void setCardHolder(String cardHolder) {
    this.cardHolder = cardHolder;
  }

  public void setCardHolderName(String cardHolderName) {
    this.cardHolderName = cardHolderName;
  }

  public void setCardId(String cardId) {
    this.cardId = cardId;
  }

  public void setCardMask(String cardMask) {
    this.cardMask = cardMask;
  }

  public void setCardNumber(String cardNumber) {
    this.cardNumber = cardNumber;
  }

  public void setCardType(String cardType) {
    this.cardType = cardType;
  }

  public void setCategoryCode(String categoryCode) {
    this.categoryCode = categoryCode;
  }

  public void setCreditAccountNo(String creditAccountNo) {
    this.creditAccountNo = creditAccountNo;
  }

  public void setDebitAccountNo(String debitAccountNo) {
    this.debitAccountNo = debitAccountNo;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setIdentification(String identification) {
    this.identification = identification;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public void setProductCode(String productCode) {
    this.productCode = productCode;
  }

  public void setPromocyValue(String promocyValue) {
    this.promocyValue = promocyValue;
  }

  public void setRemainingAmount(String remainingAmount) {
    this.remainingAmount = remainingAmount;
  }

  public void setSourceId(String sourceId) {
    this.sourceId = sourceId;
  }

  public void setSourceMoney(String sourceMoney) {
    this.sourceMoney = sourceMoney;
  }

  public void setSourceType(String sourceType) {
    this.sourceType = sourceType;
  }

  public void setToUserName(String toUserName) {
    this.toUserName = toUserName;
  }

  public void setTotal(String total) {
    this.total = total;
  }

  public void setTransId(String transId) {
    this.transId = transId;
  }

  public void setTransTime(String transTime) {
    this.transTime = transTime;
  }

  /**
   * Declared after the setters. Gson binds by annotation, so field order has no effect on parsing.
   */
  @SerializedName("transTime")
  @Expose
  private String transTime;
}

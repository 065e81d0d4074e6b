/*
 * Holds one entry in the API's list of customer loans, combining display text, an end date and
 * payment amounts that Gson reads, plus an input amount that only the client sets. Amounts come in
 * two shapes: some fields are String and others are long, so a similar kind of value may need
 * parsing in one place and not in another. Getters and setters pass values through unchanged, and
 * nothing here derives one amount from another or checks that the amounts before and after payment
 * agree.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Lớp cung cấp các thuộc tính trả về của API năm trong danh sách khách hàng gọi vay
 *
 */

public class LoanPaymentInfo {
   @Expose @SerializedName("accountDes") private String accountDes;
   @Expose @SerializedName("loanAmountAfterPayment") private String loanAmountAfterPayment;
   /**
    * The JSON key here is pentIntP, while LoanPaymentDetail reads penIntP. Gson matches keys
    * exactly, so each class reads only its own spelling, and renaming either the annotation or the
    * key on the server changes what is read.
    */
   @Expose @SerializedName("pentIntP") private long pentIntP;
   @Expose @SerializedName("outStand") private String outStand;
   /**
    * A long field defaults to 0 when its key is absent, so a missing amount reads as zero rather
    * than failing. A JSON value with a fractional part, or one outside the long range, makes Gson
    * throw while parsing the whole object.
    */
   @Expose @SerializedName("penPrinP") private long penPrinP;
   /**
    * The end date is kept as the text the server sends, and no date parsing or format check
    * happens here.
    */
   @Expose @SerializedName("endDate") private String endDate;
   @Expose @SerializedName("loanAmountBeforePayment") private String loanAmountBeforePayment;
   @Expose @SerializedName("paymentPrintAmount") private long paymentPrintAmount;
   @Expose @SerializedName("customerName") private String customerName;
   @Expose @SerializedName("prepaid") private long prepaid;
   @Expose @SerializedName("prinPaid") private long prinPaid;
   @Expose @SerializedName("redeemAmount") private String redeemAmount;
   @Expose @SerializedName("uiType") private String uiType;
   @Expose @SerializedName("intPaid") private long intPaid;
   private String inputAmount;

   public String getAccountDes() {
      return accountDes;
   }

   public void setAccountDes(String accountDes) {
      this.accountDes = accountDes;
   }

   public String getLoanAmountAfterPayment() {
      return loanAmountAfterPayment;
   }

   public void setLoanAmountAfterPayment(String loanAmountAfterPayment) {
      this.loanAmountAfterPayment = loanAmountAfterPayment;
   }

   public long getPentIntP() {
      return pentIntP;
   }

   public void setPentIntP(long pentIntP) {
      this.pentIntP = pentIntP;
   }

   public String getOutStand() {
      return outStand;
   }

   public void setOutStand(String outStand) {
      this.outStand = outStand;
   }

   public long getPenPrinP() {
      return penPrinP;
   }

   public void setPenPrinP(long penPrinP) {
      this.penPrinP = penPrinP;
   }

   public String getEndDate() {
      return endDate;
   }

   public void setEndDate(String endDate) {
      this.endDate = endDate;
   }

   public String getLoanAmountBeforePayment() {
      return loanAmountBeforePayment;
   }

   public void setLoanAmountBeforePayment(String loanAmountBeforePayment) {
      this.loanAmountBeforePayment = loanAmountBeforePayment;
   }

   public long getPaymentPrintAmount() {
      return paymentPrintAmount;
   }

   public void setPaymentPrintAmount(long paymentPrintAmount) {
      this.paymentPrintAmount = paymentPrintAmount;
   }

   public String getCustomerName() {
      return customerName;
   }

   public void setCustomerName(String customerName) {
      this.customerName = customerName;
   }

   public long getPrepaid() {
      return prepaid;
   }

   public void setPrepaid(long prepaid) {
      this.prepaid = prepaid;
   }

   public long getPrinPaid() {
      return prinPaid;
   }

   public void setPrinPaid(long prinPaid) {
      this.prinPaid = prinPaid;
   }

   public String getRedeemAmount() {
      return redeemAmount;
   }

   public void setRedeemAmount(String redeemAmount) {
      this.redeemAmount = redeemAmount;
   }

   public long getIntPaid() {
      return intPaid;
   }

   public void setIntPaid(long intPaid) {
      this.intPaid = intPaid;
   }

   public String getUiType() {
      return uiType;
   }

   public void setUiType(String uiType) {
      this.uiType = uiType;
   }

   public String getInputAmount() {
      return inputAmount;
   }

   public void setInputAmount(String inputAmount) {
      this.inputAmount = inputAmount;
   }
}

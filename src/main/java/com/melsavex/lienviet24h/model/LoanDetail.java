/*
 * Carries one loan record as Gson maps it to and from JSON: identifiers, dates kept as strings,
 * money figures and three nested objects of types LoanPaymentInfo, LoanPaymentDetail and
 * TransferAccount. The only derived value is getTotalPayment, which parses the amount string and
 * adds the fee; every other method returns or replaces exactly one field. Instances are mutable
 * and hold no locks, so a record shared between threads needs coordination by its callers.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.util.AppUtils;

public class LoanDetail {
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    /**
     * For primitive long fields Gson leaves the default 0 when the key is absent or its JSON value
     * is null, so a 0 here cannot tell a missing figure from a real zero.
     */
    @Expose
    @SerializedName("accruedAmount")
    private long accruedAmount;
    @Expose
    @SerializedName("altAccNo")
    private String altAccNo;
    /**
     * Unlike most money figures in this class, amount is kept as the raw JSON string and is only
     * turned into a number inside getTotalPayment.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("categoryCode")
    private String categoryCode;
    @Expose
    @SerializedName("channel")
    private String channel;
    @Expose
    @SerializedName("cifNo")
    private String cifNo;
    @Expose
    @SerializedName("contactNo")
    private String contactNo;
    /**
     * Date fields stay as the strings received; nothing here parses or checks their format, so
     * comparing two of them is a plain string comparison.
     */
    @Expose
    @SerializedName("coreWorkingDate")
    private String coreWorkingDate;
    @Expose
    @SerializedName("customerName")
    private String customerName;
    @Expose
    @SerializedName("expectedDate")
    private String expectedDate;
    @Expose
    @SerializedName("expireDate")
    private String expireDate;
    @Expose
    @SerializedName("feeLoanPaymentAmount")
    private long feeLoanPaymentAmount;
    @Expose
    @SerializedName("financeAmount")
    private long financeAmount;
    /**
     * Late interest is a string while the late principal below is a long, so callers must convert
     * this one themselves before doing arithmetic with the two.
     */
    @Expose
    @SerializedName("interestLateAmount")
    private String interestLateAmount;
    @Expose
    @SerializedName("interestRate")
    private String interestRate;
    @Expose
    @SerializedName("loanPaymentAmount")
    private long loanPaymentAmount;
    @Expose
    @SerializedName("loanPrepaymentAmount")
    private long loanPrepaymentAmount;
    @Expose
    @SerializedName("nextMainAmount")
    private long nextMainAmount;
    @Expose
    @SerializedName("nextMainDate")
    private String nextMainDate;
    @Expose
    @SerializedName("nextPrinAmount")
    private long nextPrinAmount;
    @Expose
    @SerializedName("nextPrinDate")
    private String nextPrinDate;
    @Expose
    @SerializedName("paymentAmount")
    private long paymentAmount;
    @Expose
    @SerializedName("paymentInterestAmount")
    private long paymentInterestAmount;
    /**
     * Gson builds this nested object from its own annotated fields; when the key is absent it
     * stays null, so the getter can return null.
     */
    @Expose
    @SerializedName("paymentLoanCreditInfo")
    private LoanPaymentInfo paymentLoanCreditInfo;
    /**
     * Same rule as the nested object above: null unless the JSON carries this key with an object
     * value.
     */
    @Expose
    @SerializedName("paymentOfflineResult")
    private LoanPaymentDetail paymentOfflineResult;
    @Expose
    @SerializedName("paymentPrinAmount")
    private long paymentPrinAmount;
    @Expose
    @SerializedName("penalInt")
    private String penalInt;
    @Expose
    @SerializedName("penalRate")
    private String penalRate;
    @Expose
    @SerializedName("penaltyInterestAmount")
    private long penaltyInterestAmount;
    @Expose
    @SerializedName("penaltyPrinAmount")
    private long penaltyPrinAmount;
    @Expose
    @SerializedName("prinLateAmount")
    private long prinLateAmount;
    @Expose
    @SerializedName("principalOutAmount")
    private long principalOutAmount;
    @Expose
    @SerializedName("redeemAmount")
    private long redeemAmount;
    @Expose
    @SerializedName("savingsAccountNo")
    private String savingsAccountNo;
    /**
     * Nested TransferAccount, built by Gson the same way and null when absent from the JSON.
     */
    @Expose
    @SerializedName("sourceAccountLink")
    private TransferAccount sourceAccountLink;
    @Expose
    @SerializedName("startDate")
    private String startDate;
    @Expose
    @SerializedName("totalNextAmount")
    private long totalNextAmount;
    @Expose
    @SerializedName("totalPrinAmount")
    private long totalPrinAmount;
    /**
     * Any string is accepted here; this class neither restricts nor interprets its values.
     */
    @Expose
    @SerializedName("uiType")
    private String uiType;

    /**
     * Getters return the stored reference directly, so a nested object fetched through a getter is
     * the same instance held by this record and changes to it show up here.
     */
    public String getAccountNo() {
        return accountNo;
    }

    public long getAccruedAmount() {
        return accruedAmount;
    }

    public String getAltAccNo() {
        return altAccNo;
    }

    public String getAmount() {
        return amount;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getChannel() {
        return channel;
    }

    public String getCifNo() {
        return cifNo;
    }

    public String getContactNo() {
        return contactNo;
    }

    public String getCoreWorkingDate() {
        return coreWorkingDate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getExpectedDate() {
        return expectedDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public long getFeeLoanPaymentAmount() {
        return feeLoanPaymentAmount;
    }

    public long getFinanceAmount() {
        return financeAmount;
    }

    public String getInterestLateAmount() {
        return interestLateAmount;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public long getLoanPaymentAmount() {
        return loanPaymentAmount;
    }

    public long getLoanPrepaymentAmount() {
        return loanPrepaymentAmount;
    }

    public long getNextMainAmount() {
        return nextMainAmount;
    }

    public String getNextMainDate() {
        return nextMainDate;
    }

    public long getNextPrinAmount() {
        return nextPrinAmount;
    }

    public String getNextPrinDate() {
        return nextPrinDate;
    }

    public long getPaymentAmount() {
        return paymentAmount;
    }

    public long getPaymentInterestAmount() {
        return paymentInterestAmount;
    }

    /**
     * Returns null when the JSON had no such object or a setter stored null; check before
     * dereferencing.
     */
    public LoanPaymentInfo getPaymentLoanCreditInfo() {
        return paymentLoanCreditInfo;
    }

    public LoanPaymentDetail getPaymentOfflineResult() {
        return paymentOfflineResult;
    }

    public long getPaymentPrinAmount() {
        return paymentPrinAmount;
    }

    public String getPenalInt() {
        return penalInt;
    }

    public String getPenalRate() {
        return penalRate;
    }

    public long getPenaltyInterestAmount() {
        return penaltyInterestAmount;
    }

    public long getPenaltyPrinAmount() {
        return penaltyPrinAmount;
    }

    public long getPrinLateAmount() {
        return prinLateAmount;
    }

    public long getPrincipalOutAmount() {
        return principalOutAmount;
    }

    public long getRedeemAmount() {
        return redeemAmount;
    }

    public String getSavingsAccountNo() {
        return savingsAccountNo;
    }

    public TransferAccount getSourceAccountLink() {
        return sourceAccountLink;
    }

    public String getStartDate() {
        return startDate;
    }

    public long getTotalNextAmount() {
        return totalNextAmount;
    }

    /**
     * Adds the fee (a long) to the amount after the amount string goes through
     * AppUtils.parseLongSafe; what comes back for a null or non-numeric amount is decided by that
     * helper. If it yields 500000 for "500000" and the fee is 11000, the result is 511000. The sum
     * is plain long addition with no overflow check, so it wraps past Long.MAX_VALUE. Gson
     * serializes fields, not getters, so this total never appears in the JSON output.
     */
    public long getTotalPayment(){
        return AppUtils.parseLongSafe(amount) + feeLoanPaymentAmount;
    }

    public long getTotalPrinAmount() {
        return totalPrinAmount;
    }

    public String getUiType() {
        return uiType;
    }

    /**
     * Setters assign the given value without validation; a null string or negative long is stored
     * as is.
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccruedAmount(long accruedAmount) {
        this.accruedAmount = accruedAmount;
    }

    public void setAltAccNo(String altAccNo) {
        this.altAccNo = altAccNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCifNo(String cifNo) {
        this.cifNo = cifNo;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setCoreWorkingDate(String coreWorkingDate) {
        this.coreWorkingDate = coreWorkingDate;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setExpectedDate(String expectedDate) {
        this.expectedDate = expectedDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setFeeLoanPaymentAmount(long feeLoanPaymentAmount) {
        this.feeLoanPaymentAmount = feeLoanPaymentAmount;
    }

    public void setFinanceAmount(long financeAmount) {
        this.financeAmount = financeAmount;
    }

    public void setInterestLateAmount(String interestLateAmount) {
        this.interestLateAmount = interestLateAmount;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setLoanPaymentAmount(long loanPaymentAmount) {
        this.loanPaymentAmount = loanPaymentAmount;
    }

    public void setLoanPrepaymentAmount(long loanPrepaymentAmount) {
        this.loanPrepaymentAmount = loanPrepaymentAmount;
    }

    public void setNextMainAmount(long nextMainAmount) {
        this.nextMainAmount = nextMainAmount;
    }

    public void setNextMainDate(String nextMainDate) {
        this.nextMainDate = nextMainDate;
    }

    public void setNextPrinAmount(long nextPrinAmount) {
        this.nextPrinAmount = nextPrinAmount;
    }

    public void setNextPrinDate(String nextPrinDate) {
        this.nextPrinDate = nextPrinDate;
    }

    public void setPaymentAmount(long paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public void setPaymentInterestAmount(long paymentInterestAmount) {
        this.paymentInterestAmount = paymentInterestAmount;
    }

    /**
     * Stores the caller's object reference rather than a copy, so later changes the caller makes
     * to it are seen through this record.
     */
    public void setPaymentLoanCreditInfo(LoanPaymentInfo paymentLoanCreditInfo) {
        this.paymentLoanCreditInfo = paymentLoanCreditInfo;
    }

    public void setPaymentOfflineResult(LoanPaymentDetail paymentOfflineResult) {
        this.paymentOfflineResult = paymentOfflineResult;
    }

    public void setPaymentPrinAmount(long paymentPrinAmount) {
        this.paymentPrinAmount = paymentPrinAmount;
    }

    public void setPenalInt(String penalInt) {
        this.penalInt = penalInt;
    }

    public void setPenalRate(String penalRate) {
        this.penalRate = penalRate;
    }

    public void setPenaltyInterestAmount(long penaltyInterestAmount) {
        this.penaltyInterestAmount = penaltyInterestAmount;
    }

    public void setPenaltyPrinAmount(long penaltyPrinAmount) {
        this.penaltyPrinAmount = penaltyPrinAmount;
    }

    public void setPrinLateAmount(long prinLateAmount) {
        this.prinLateAmount = prinLateAmount;
    }

    public void setPrincipalOutAmount(long principalOutAmount) {
        this.principalOutAmount = principalOutAmount;
    }

    public void setRedeemAmount(long redeemAmount) {
        this.redeemAmount = redeemAmount;
    }

    public void setSavingsAccountNo(String savingsAccountNo) {
        this.savingsAccountNo = savingsAccountNo;
    }

    /**
     * Same reference rule: the TransferAccount passed in is shared, not copied.
     */
    public void setSourceAccountLink(TransferAccount sourceAccountLink) {
        this.sourceAccountLink = sourceAccountLink;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTotalNextAmount(long totalNextAmount) {
        this.totalNextAmount = totalNextAmount;
    }

    public void setTotalPrinAmount(long totalPrinAmount) {
        this.totalPrinAmount = totalPrinAmount;
    }

    /**
     * The last setter, like the rest, replaces the field outright; nothing else in the record is
     * recalculated.
     */
    public void setUiType(String uiType) {
        this.uiType = uiType;
    }
}

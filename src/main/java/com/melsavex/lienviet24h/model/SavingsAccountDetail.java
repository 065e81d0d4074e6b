package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SavingsAccountDetail {

    /**
     * Null when the key is absent, which is not the same as false. Unboxing it directly, as in if
     * (getAc2IsRollOver()), throws NullPointerException on null.
     */
    @SerializedName("ac2IsRollOver")
    @Expose
    private Boolean ac2IsRollOver;
    @SerializedName("accountClass")
    @Expose
    private String accountClass;
    @SerializedName("accountDesc")
    @Expose
    private String accountDesc;
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("accountingDate")
    @Expose
    private String accountingDate;
    /**
     * Gson reads this with a long parser, so a fractional or out-of-range value such as 12.5 fails
     * the whole parse with JsonSyntaxException rather than rounding.
     */
    @SerializedName("accruedInterest")
    @Expose
    private Long accruedInterest;
    /**
     * Amounts arrive both as Long fields and as String fields in this class. Gson stores a JSON
     * number in a String field as its text, so 1500000 becomes "1500000". String amounts therefore
     * need parsing before any arithmetic.
     */
    @SerializedName("amt")
    @Expose
    private String amt;
    /**
     * The JSON key carries the "is" prefix, but the accessors are getAutoPartialTransfer and
     * setAutoPartialTransfer. Gson reads fields directly, so accessor names play no part in the
     * mapping.
     */
    @SerializedName("isAutoPartialTransfer")
    @Expose
    private Boolean isAutoPartialTransfer;
    @SerializedName("autoRollOver")
    @Expose
    private String autoRollOver;
    @SerializedName("beforeInterestAmount")
    @Expose
    private String beforeInterestAmount;
    @SerializedName("branchCode")
    @Expose
    private String branchCode;
    @SerializedName("channel")
    @Expose
    private String channel;
    @SerializedName("cifNo")
    @Expose
    private String cifNo;
    @SerializedName("closeOnMaturity")
    @Expose
    private String closeOnMaturity;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("dayOffset")
    @Expose
    private Long dayOffset;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("flexLimitAmount")
    @Expose
    private String flexLimitAmount;
    @SerializedName("followType")
    @Expose
    private String followType;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("intStartDate")
    @Expose
    private String intStartDate;
    @SerializedName("interestExpect")
    @Expose
    private String interestExpect;
    @SerializedName("inviteCode")
    @Expose
    private String inviteCode;
    @SerializedName("lastLiqDate")
    @Expose
    private String lastLiqDate;
    /**
     * Stays null, not an empty list, when the key is absent. Calling size() or iterating without a
     * null check throws.
     */
    @SerializedName("listRate")
    @Expose
    private List<InterestRate> listRate = null;
    @SerializedName("mediateAccountNo")
    @Expose
    private String mediateAccountNo;
    @SerializedName("nextLiqDate")
    @Expose
    private String nextLiqDate;
    @SerializedName("nontermInterestAmount")
    @Expose
    private Long nontermInterestAmount;
    @SerializedName("openDate")
    @Expose
    private String openDate;
    @SerializedName("paymentMethod")
    @Expose
    private String paymentMethod;
    @SerializedName("period")
    @Expose
    private String period;
    @SerializedName("principalAmount")
    @Expose
    private Long principalAmount;
    @SerializedName("rate")
    @Expose
    private String rate;
    @SerializedName("redeemInterestAmount")
    @Expose
    private Long redeemInterestAmount;
    @SerializedName("residualAmount")
    @Expose
    private String residualAmount;
    /**
     * A separate key from ac2IsRollOver. Nothing here keeps the two in step.
     */
    @SerializedName("isRollOver")
    @Expose
    private Boolean isRollOver;
    @SerializedName("rolloverNumber")
    @Expose
    private Long rolloverNumber;
    @SerializedName("rolloverType")
    @Expose
    private String rolloverType;
    @SerializedName("savingsClassType")
    @Expose
    private String savingsClassType;
    @SerializedName("savingsCreateType")
    @Expose
    private String savingsCreateType;
    @SerializedName("savingsInterestType")
    @Expose
    private String savingsInterestType;
    @SerializedName("tdAmount")
    @Expose
    private String tdAmount;
    /**
     * Held alongside the String tdAmount, and nothing in this class keeps them consistent.
     */
    @SerializedName("tdAmountNumber")
    @Expose
    private Long tdAmountNumber;
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;
    @SerializedName("totalAmountExpect")
    @Expose
    private String totalAmountExpect;
    @SerializedName("totalBeforeInterest")
    @Expose
    private String totalBeforeInterest;
    @SerializedName("totalRegressAmount")
    @Expose
    private String totalRegressAmount;
    @SerializedName("udeEffectDate")
    @Expose
    private String udeEffectDate;
    @SerializedName("udeId")
    @Expose
    private String udeId;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("unitName")
    @Expose
    private String unitName;

    public Boolean getAc2IsRollOver() {
        return ac2IsRollOver;
    }

    public String getAccountClass() {
        return accountClass;
    }

    public String getAccountDesc() {
        return accountDesc;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAccountingDate() {
        return accountingDate;
    }

    public Long getAccruedInterest() {
        return accruedInterest;
    }

    public String getAmt() {
        return amt;
    }

    public Boolean getAutoPartialTransfer() {
        return isAutoPartialTransfer;
    }

    public String getAutoRollOver() {
        return autoRollOver;
    }

    public String getBeforeInterestAmount() {
        return beforeInterestAmount;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getChannel() {
        return channel;
    }

    public String getCifNo() {
        return cifNo;
    }

    public String getCloseOnMaturity() {
        return closeOnMaturity;
    }

    public String getCurrency() {
        return currency;
    }

    public Long getDayOffset() {
        return dayOffset;
    }

    public String getEmail() {
        return email;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getFlexLimitAmount() {
        return flexLimitAmount;
    }

    public String getFollowType() {
        return followType;
    }

    public String getFullName() {
        return fullName;
    }

    public String getIntStartDate() {
        return intStartDate;
    }

    public String getInterestExpect() {
        return interestExpect;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getLastLiqDate() {
        return lastLiqDate;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public List<InterestRate> getListRate() {
        return listRate;
    }

    public String getMediateAccountNo() {
        return mediateAccountNo;
    }

    public String getNextLiqDate() {
        return nextLiqDate;
    }

    public Long getNontermInterestAmount() {
        return nontermInterestAmount;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPeriod() {
        return period;
    }

    public Long getPrincipalAmount() {
        return principalAmount;
    }

    public String getRate() {
        return rate;
    }

    public Long getRedeemInterestAmount() {
        return redeemInterestAmount;
    }

    public String getResidualAmount() {
        return residualAmount;
    }

    /**
     * Backed by the field isRollOver, not by a field named rollOver.
     */
    public Boolean getRollOver() {
        return isRollOver;
    }

    public Long getRolloverNumber() {
        return rolloverNumber;
    }

    public String getRolloverType() {
        return rolloverType;
    }

    public String getSavingsClassType() {
        return savingsClassType;
    }

    public String getSavingsCreateType() {
        return savingsCreateType;
    }

    public String getSavingsInterestType() {
        return savingsInterestType;
    }

    public String getTdAmount() {
        return tdAmount;
    }

    public Long getTdAmountNumber() {
        return tdAmountNumber;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalAmountExpect() {
        return totalAmountExpect;
    }

    public String getTotalBeforeInterest() {
        return totalBeforeInterest;
    }

    public String getTotalRegressAmount() {
        return totalRegressAmount;
    }

    public String getUdeEffectDate() {
        return udeEffectDate;
    }

    public String getUdeId() {
        return udeId;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setAc2IsRollOver(Boolean ac2IsRollOver) {
        this.ac2IsRollOver = ac2IsRollOver;
    }

    public void setAccountClass(String accountClass) {
        this.accountClass = accountClass;
    }

    public void setAccountDesc(String accountDesc) {
        this.accountDesc = accountDesc;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountingDate(String accountingDate) {
        this.accountingDate = accountingDate;
    }

    public void setAccruedInterest(Long accruedInterest) {
        this.accruedInterest = accruedInterest;
    }

    public void setAmt(String amt) {
        this.amt = amt;
    }

    public void setAutoPartialTransfer(Boolean autoPartialTransfer) {
        isAutoPartialTransfer = autoPartialTransfer;
    }

    public void setAutoRollOver(String autoRollOver) {
        this.autoRollOver = autoRollOver;
    }

    public void setBeforeInterestAmount(String beforeInterestAmount) {
        this.beforeInterestAmount = beforeInterestAmount;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCifNo(String cifNo) {
        this.cifNo = cifNo;
    }

    public void setCloseOnMaturity(String closeOnMaturity) {
        this.closeOnMaturity = closeOnMaturity;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDayOffset(Long dayOffset) {
        this.dayOffset = dayOffset;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setFlexLimitAmount(String flexLimitAmount) {
        this.flexLimitAmount = flexLimitAmount;
    }

    public void setFollowType(String followType) {
        this.followType = followType;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setIntStartDate(String intStartDate) {
        this.intStartDate = intStartDate;
    }

    public void setInterestExpect(String interestExpect) {
        this.interestExpect = interestExpect;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setLastLiqDate(String lastLiqDate) {
        this.lastLiqDate = lastLiqDate;
    }

    /**
     * Stores the caller's list reference; later changes to that list change this account.
     */
    public void setListRate(List<InterestRate> listRate) {
        this.listRate = listRate;
    }

    public void setMediateAccountNo(String mediateAccountNo) {
        this.mediateAccountNo = mediateAccountNo;
    }

    public void setNextLiqDate(String nextLiqDate) {
        this.nextLiqDate = nextLiqDate;
    }

    public void setNontermInterestAmount(Long nontermInterestAmount) {
        this.nontermInterestAmount = nontermInterestAmount;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setPrincipalAmount(Long principalAmount) {
        this.principalAmount = principalAmount;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setRedeemInterestAmount(Long redeemInterestAmount) {
        this.redeemInterestAmount = redeemInterestAmount;
    }

    public void setResidualAmount(String residualAmount) {
        this.residualAmount = residualAmount;
    }

    public void setRollOver(Boolean rollOver) {
        isRollOver = rollOver;
    }

    public void setRolloverNumber(Long rolloverNumber) {
        this.rolloverNumber = rolloverNumber;
    }

    public void setRolloverType(String rolloverType) {
        this.rolloverType = rolloverType;
    }

    public void setSavingsClassType(String savingsClassType) {
        this.savingsClassType = savingsClassType;
    }

    public void setSavingsCreateType(String savingsCreateType) {
        this.savingsCreateType = savingsCreateType;
    }

    public void setSavingsInterestType(String savingsInterestType) {
        this.savingsInterestType = savingsInterestType;
    }

    public void setTdAmount(String tdAmount) {
        this.tdAmount = tdAmount;
    }

    public void setTdAmountNumber(Long tdAmountNumber) {
        this.tdAmountNumber = tdAmountNumber;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalAmountExpect(String totalAmountExpect) {
        this.totalAmountExpect = totalAmountExpect;
    }

    public void setTotalBeforeInterest(String totalBeforeInterest) {
        this.totalBeforeInterest = totalBeforeInterest;
    }

    public void setTotalRegressAmount(String totalRegressAmount) {
        this.totalRegressAmount = totalRegressAmount;
    }

    public void setUdeEffectDate(String udeEffectDate) {
        this.udeEffectDate = udeEffectDate;
    }

    public void setUdeId(String udeId) {
        this.udeId = udeId;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}

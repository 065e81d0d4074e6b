package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model for a savings account. Only addMoreAmount has a setter; every other field is filled
 * by Gson through reflection and is read-only to callers after parsing.
 */
public class TermSavingsAccount {

    @SerializedName("ac2FollowType")
    @Expose
    private String ac2FollowType;
    /**
     * Boxed Boolean, so it is null when the key is absent, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("ac2IsRollOver")
    @Expose
    private Boolean ac2IsRollOver;
    @SerializedName("ac2RollOverType")
    @Expose
    private String ac2RollOverType;
    @SerializedName("accountClass")
    @Expose
    private String accountClass;
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("addMoreAmount")
    @Expose
    private String addMoreAmount;
    @SerializedName("isAutoPartialTransfer")
    @Expose
    private Boolean isAutoPartialTransfer;
    @SerializedName("blockAmount")
    @Expose
    private String blockAmount;
    @SerializedName("branchCode")
    @Expose
    private String branchCode;
    @SerializedName("channel")
    @Expose
    private String channel;
    @SerializedName("channelName")
    @Expose
    private String channelName;
    @SerializedName("cifNo")
    @Expose
    private String cifNo;
    /**
     * Boxed Long that is null when absent, so check it before using it as a long.
     */
    @SerializedName("dayOffset")
    @Expose
    private Long dayOffset;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    /**
     * Null, not empty, when the key is absent.
     */
    @SerializedName("listRate")
    @Expose
    private List<InterestRate> listRate = null;
    @SerializedName("openDate")
    @Expose
    private String openDate;
    @SerializedName("overdraftStatus")
    @Expose
    private String overdraftStatus;
    @SerializedName("ownerName")
    @Expose
    private String ownerName;
    @SerializedName("period")
    @Expose
    private String period;
    @SerializedName("recordStat")
    @Expose
    private String recordStat;
    @SerializedName("savingsClassType")
    @Expose
    private String savingsClassType;
    @SerializedName("savingsCreateType")
    @Expose
    private String savingsCreateType;
    @SerializedName("source")
    @Expose
    private String source;
    /**
     * tdAmount (text) and tdAmountNumber (number) are read separately from the JSON, and nothing
     * here keeps them consistent.
     */
    @SerializedName("tdAmount")
    @Expose
    private String tdAmount;
    @SerializedName("tdAmountNumber")
    @Expose
    private Long tdAmountNumber;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("unitName")
    @Expose
    private String unitName;

    public String getAc2FollowType() {
        return ac2FollowType;
    }

    public Boolean getAc2IsRollOver() {
        return ac2IsRollOver;
    }

    public String getAc2RollOverType() {
        return ac2RollOverType;
    }

    public String getAccountClass() {
        return accountClass;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAddMoreAmount() {
        return addMoreAmount;
    }

    /**
     * The getter drops the "is" prefix, but the JSON key stays "isAutoPartialTransfer" as set by
     * the annotation.
     */
    public Boolean getAutoPartialTransfer() {
        return isAutoPartialTransfer;
    }

    public String getBlockAmount() {
        return blockAmount;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getChannel() {
        return channel;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCifNo() {
        return cifNo;
    }

    public Long getDayOffset() {
        return dayOffset;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<InterestRate> getListRate() {
        return listRate;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getOverdraftStatus() {
        return overdraftStatus;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getPeriod() {
        return period;
    }

    public String getRecordStat() {
        return recordStat;
    }

    public String getSavingsClassType() {
        return savingsClassType;
    }

    public String getSavingsCreateType() {
        return savingsCreateType;
    }

    public String getSource() {
        return source;
    }

    public String getTdAmount() {
        return tdAmount;
    }

    public Long getTdAmountNumber() {
        return tdAmountNumber;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitName() {
        return unitName;
    }

    /**
     * This is the only mutator. It replaces the text value and leaves tdAmount and tdAmountNumber
     * unchanged.
     */
    public void setAddMoreAmount(String addMoreAmount) {
        this.addMoreAmount = addMoreAmount;
    }
}

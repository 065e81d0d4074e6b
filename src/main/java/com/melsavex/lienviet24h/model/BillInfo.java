/*
 * Carries one bill's data as a Gson-mapped bean: amounts, codes, the billing period, customer
 * details and two nested lists, one of display attributes and one of detail rows. Each JSON key is
 * fixed by @SerializedName, so Java fields can be renamed without changing the wire format.
 * Accessors only read or replace fields. Nothing is parsed, validated or copied, so callers get
 * and share the same list instances.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillInfo {

    /**
     * The amount stays a string. Any sum or comparison has to parse it first, and its number
     * format is not fixed here.
     */
    @SerializedName("billAmount")
    @Expose
    private String billAmount;
    /**
     * Stays null, not an empty list, when the JSON has no billAttributes key or sets it to null,
     * so callers need a null check before iterating.
     */
    @SerializedName("billAttributes")
    @Expose
    private List<DisplayField> billAttributes = null;
    @SerializedName("billCheck")
    @Expose
    private String billCheck;
    @SerializedName("billCode")
    @Expose
    private String billCode;
    @SerializedName("billCycle")
    @Expose
    private String billCycle;
    @SerializedName("billDesc")
    @Expose
    private String billDesc;
    /**
     * Follows the same null rule as billAttributes: an absent key leaves it null.
     */
    @SerializedName("billDetails")
    @Expose
    private List<BillDetail> billDetails = null;
    @SerializedName("billId")
    @Expose
    private String billId;
    @SerializedName("billType")
    @Expose
    private String billType;
    @SerializedName("childrenName")
    @Expose
    private String childrenName;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("customerAddress")
    @Expose
    private String customerAddress;
    @SerializedName("customerCode")
    @Expose
    private String customerCode;
    @SerializedName("customerName")
    @Expose
    private String customerName;
    @SerializedName("customerPhone")
    @Expose
    private String customerPhone;
    /**
     * Both ends of the period are raw strings, with no parsing and no ordering check between
     * fromDate and toDate.
     */
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    /**
     * This is a Boolean wrapper, unlike the primitive in BillSummary, so it has three states:
     * true, false, or null when the key is absent. Unboxing it into a boolean while it is null
     * throws NullPointerException.
     */
    @SerializedName("isBooleanCheck")
    @Expose
    private Boolean isBooleanCheck;
    /**
     * This string flag is separate from isBooleanCheck, and this class never keeps the two in
     * step.
     */
    @SerializedName("isCheck")
    @Expose
    private String isCheck;
    @SerializedName("otherInfo")
    @Expose
    private String otherInfo;
    /**
     * Like billAmount, this is held as text, and nothing here relates it to billAmount.
     */
    @SerializedName("settledAmount")
    @Expose
    private String settledAmount;
    @SerializedName("toDate")
    @Expose
    private String toDate;
    /**
     * Also text, with no unit attached in this class.
     */
    @SerializedName("totalConsumption")
    @Expose
    private String totalConsumption;

    public String getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    /**
     * Returns the stored list itself, so any change a caller makes to it shows up in this object.
     */
    public List<DisplayField> getBillAttributes() {
        return billAttributes;
    }

    public void setBillAttributes(List<DisplayField> billAttributes) {
        this.billAttributes = billAttributes;
    }

    public String getBillCheck() {
        return billCheck;
    }

    public void setBillCheck(String billCheck) {
        this.billCheck = billCheck;
    }

    public String getBillCode() {
        return billCode;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public String getBillCycle() {
        return billCycle;
    }

    public void setBillCycle(String billCycle) {
        this.billCycle = billCycle;
    }

    public String getBillDesc() {
        return billDesc;
    }

    public void setBillDesc(String billDesc) {
        this.billDesc = billDesc;
    }

    public List<BillDetail> getBillDetails() {
        return billDetails;
    }

    /**
     * Keeps the caller's list by reference, and a null argument is stored as is.
     */
    public void setBillDetails(List<BillDetail> billDetails) {
        this.billDetails = billDetails;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public String getChildrenName() {
        return childrenName;
    }

    public void setChildrenName(String childrenName) {
        this.childrenName = childrenName;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public Boolean getBooleanCheck() {
        return isBooleanCheck;
    }

    public void setBooleanCheck(Boolean booleanCheck) {
        isBooleanCheck = booleanCheck;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public String getSettledAmount() {
        return settledAmount;
    }

    public void setSettledAmount(String settledAmount) {
        this.settledAmount = settledAmount;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getTotalConsumption() {
        return totalConsumption;
    }

    public void setTotalConsumption(String totalConsumption) {
        this.totalConsumption = totalConsumption;
    }


}

/*
 * Carries a bill summary as a Gson-mapped bean. It has most of BillInfo's fields under the same
 * JSON keys, but no billDetails list; instead it adds a list of BillParam entries and label, type
 * and value strings. Every accessor reads or replaces one field with no checks or copying, so the
 * list getters hand out the stored list itself. Nothing links the fields to each other: amounts,
 * dates and check flags are kept exactly as received.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillSummary {

    /**
     * The amount is text, not a number, so parse it before any arithmetic. Expect null if the key
     * is absent.
     */
    @SerializedName("billAmount")
    @Expose
    private String billAmount;
    /**
     * Null, not empty, when the JSON lacks billAttributes.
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
    @SerializedName("billId")
    @Expose
    private String billId;
    @SerializedName("billParam")
    @Expose
    private List<BillParam> billParam = null;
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
     * The period bounds are raw strings, with no check that fromDate precedes toDate.
     */
    @SerializedName("fromDate")
    @Expose
    private String fromDate;
    /**
     * This is a primitive here, so a missing key reads false, whereas BillInfo's Boolean field for
     * the same key can be null. Copying from BillInfo into this class needs a null check to avoid
     * a NullPointerException on unboxing.
     */
    @SerializedName("isBooleanCheck")
    @Expose
    private boolean isBooleanCheck;
    /**
     * A separate string flag, independent of isBooleanCheck.
     */
    @SerializedName("isCheck")
    @Expose
    private String isCheck;
    /**
     * The label, type and value fields exist only in this class, not in BillInfo, and their
     * content is not interpreted here.
     */
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("otherInfo")
    @Expose
    private String otherInfo;
    /**
     * The settled amount is text too and is not checked against billAmount.
     */
    @SerializedName("settledAmount")
    @Expose
    private String settledAmount;
    @SerializedName("toDate")
    @Expose
    private String toDate;
    /**
     * Consumption is text, with no unit attached here.
     */
    @SerializedName("totalConsumption")
    @Expose
    private String totalConsumption;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("value")
    @Expose
    private String value;

    public String getBillAmount() {
        return billAmount;
    }

    /**
     * Returns the stored list, which may be null.
     */
    public List<DisplayField> getBillAttributes() {
        return billAttributes;
    }

    public String getBillCheck() {
        return billCheck;
    }

    public String getBillCode() {
        return billCode;
    }

    public String getBillCycle() {
        return billCycle;
    }

    public String getBillDesc() {
        return billDesc;
    }

    public String getBillId() {
        return billId;
    }

    public List<BillParam> getBillParam() {
        return billParam;
    }

    public String getBillType() {
        return billType;
    }

    public String getChildrenName() {
        return childrenName;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCustomerAddress() {
        return customerAddress;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public String getFromDate() {
        return fromDate;
    }

    /**
     * This getter follows the boolean "is" naming, while BillInfo uses getBooleanCheck for the
     * same JSON key.
     */
    public boolean isBooleanCheck() {
        return isBooleanCheck;
    }

    public String getIsCheck() {
        return isCheck;
    }

    public String getLabel() {
        return label;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public String getSettledAmount() {
        return settledAmount;
    }

    public String getToDate() {
        return toDate;
    }

    public String getTotalConsumption() {
        return totalConsumption;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillAttributes(List<DisplayField> billAttributes) {
        this.billAttributes = billAttributes;
    }

    public void setBillCheck(String billCheck) {
        this.billCheck = billCheck;
    }

    public void setBillCode(String billCode) {
        this.billCode = billCode;
    }

    public void setBillCycle(String billCycle) {
        this.billCycle = billCycle;
    }

    public void setBillDesc(String billDesc) {
        this.billDesc = billDesc;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through
     * getBillParam.
     */
    public void setBillParam(List<BillParam> billParam) {
        this.billParam = billParam;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    /**
     * Writes the isBooleanCheck field. This class has no way to represent an unknown value here.
     */
    public void setBooleanCheck(boolean booleanCheck) {
        isBooleanCheck = booleanCheck;
    }

    public void setChildrenName(String childrenName) {
        this.childrenName = childrenName;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerAddress(String customerAddress) {
        this.customerAddress = customerAddress;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public void setSettledAmount(String settledAmount) {
        this.settledAmount = settledAmount;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setTotalConsumption(String totalConsumption) {
        this.totalConsumption = totalConsumption;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

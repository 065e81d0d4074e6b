/*
 * Carries one bill payment as exchanged with the server. It covers provider and category codes,
 * source and receiving accounts, amounts and fee, status values, and several nested lists for
 * gateway attributes, bill input fields and bill lines. Gson fills each field from the JSON key in
 * its annotation, and the class only stores and returns values. The getters hand back the stored
 * list and nested objects themselves, so changes a caller makes to a returned list show up in this
 * bill.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentBill {
	@Expose @SerializedName("billType") private String billType;
	@Expose @SerializedName("uiType") private String uiType;
	@Expose @SerializedName("providerCode") private String providerCode;
	@Expose @SerializedName("providerName") private String providerName;
	@Expose @SerializedName("paymentStatus") private String paymentStatus;
	@Expose @SerializedName("merchantSiteId") private String merchantSiteId;
	/**
	 * This is a primitive boolean, so a response without the key leaves it false, and an absent
	 * key cannot be told apart from an explicit false.
	 */
	@Expose @SerializedName("option") private boolean option;
	/**
	 * Each list field is null when its key is absent and empty when the JSON holds [], so code
	 * that iterates a returned list has to check for null first.
	 */
	@Expose @SerializedName("attributesGateway") private List<Attribute> attributesGateway;
	/**
	 * Gson builds each element of this list as an InputField, using that class's own key mappings
	 * for the nested objects.
	 */
	@Expose @SerializedName("attrBillInfoLists") private List<InputField> attrBillInfoLists;
	@Expose @SerializedName("icon") private String icon;
	@Expose @SerializedName("categoryCode") private String categoryCode;
	@Expose @SerializedName("creditAccountNo") private String creditAccountNo;
	/**
	 * The fee and the totalAmount and toAmount values are strings taken as received. Nothing here
	 * checks that they are numeric or relates the total to the fee and amount.
	 */
	@Expose @SerializedName("fee") private String fee;
	@Expose @SerializedName("otpStatus") private String otpStatus;
	@Expose @SerializedName("totalAmount") private String totalAmount;
	@Expose @SerializedName("sourceId") private String sourceId;
	@Expose @SerializedName("receiveAccount") private String receiveAccount;
	@Expose @SerializedName("transTime") private String transTime;
	@Expose @SerializedName("sourceType") private String sourceType;
	@Expose @SerializedName("toAmount") private String toAmount;
	/**
	 * This is a single nested object rather than a list, and it is null when the response omits
	 * the key.
	 */
	@Expose @SerializedName("inquiryVietLott") private PosTransactionInfo inquiryVietLott;
	@Expose @SerializedName("sourceLabelAccount") private String sourceLabelAccount;
	/**
	 * Unlike the boolean flags in this class, addFavourite is a String, and its text passes
	 * through unchanged.
	 */
	@Expose @SerializedName("addFavourite") private String addFavourite;
	@Expose @SerializedName("sourceObjectNumber") private String sourceObjectNumber;
	@Expose @SerializedName("payFunction") private String payFunction;
	/**
	 * Both uncBox flags are primitive booleans that default to false when absent. The key
	 * uncBoxRemid is matched exactly as spelled.
	 */
	@Expose @SerializedName("uncBoxRemid") private boolean uncBoxRemid;
	@Expose @SerializedName("uncBoxAutoPayment") private boolean uncBoxAutoPayment;
	/**
	 * billInfoOffline and billInfos are independent lists of different element types. Neither is
	 * filled from the other, so each one reflects only its own key in the response.
	 */
	@Expose @SerializedName("billInfoOffline") private List<BillSummary> billInfoOffline;
	@Expose @SerializedName("description") private String description;
	@Expose @SerializedName("billInfos") private List<BillInfo> billInfos;

	public String getCreditAccountNo() {
		return creditAccountNo;
	}

	public void setCreditAccountNo(String creditAccountNo) {
		this.creditAccountNo = creditAccountNo;
	}

	public String getFee() {
		return fee;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public String getOtpStatus() {
		return otpStatus;
	}

	public void setOtpStatus(String otpStatus) {
		this.otpStatus = otpStatus;
	}

	public String getAddFavourite() {
		return addFavourite;
	}

	public void setAddFavourite(String addFavourite) {
		this.addFavourite = addFavourite;
	}

	public List<InputField> getAttrBillInfoLists() {
		return attrBillInfoLists;
	}

	/**
	 * The setter stores the given list itself, so later changes to that list by the caller also
	 * change this bill.
	 */
	public void setAttrBillInfoLists(List<InputField> attrBillInfoLists) {
		this.attrBillInfoLists = attrBillInfoLists;
	}

	public List<Attribute> getAttributesGateway() {
		return attributesGateway;
	}

	public void setAttributesGateway(List<Attribute> attributesGateway) {
		this.attributesGateway = attributesGateway;
	}

	public String getBillType() {
		return billType;
	}

	public void setBillType(String billType) {
		this.billType = billType;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public PosTransactionInfo getInquiryVietLott() {
		return inquiryVietLott;
	}

	public void setInquiryVietLott(PosTransactionInfo inquiryVietLott) {
		this.inquiryVietLott = inquiryVietLott;
	}

	public boolean isOption() {
		return option;
	}

	public void setOption(boolean option) {
		this.option = option;
	}

	public String getPaymentStatus() {
		return paymentStatus;
	}

	public void setPaymentStatus(String paymentStatus) {
		this.paymentStatus = paymentStatus;
	}

	public String getProviderCode() {
		return providerCode;
	}

	public void setProviderCode(String providerCode) {
		this.providerCode = providerCode;
	}

	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public String getSourceObjectNumber() {
		return sourceObjectNumber;
	}

	public void setSourceObjectNumber(String sourceObjectNumber) {
		this.sourceObjectNumber = sourceObjectNumber;
	}

	public String getSourceType() {
		return sourceType;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public String getToAmount() {
		return toAmount;
	}

	public void setToAmount(String toAmount) {
		this.toAmount = toAmount;
	}

	public String getTotalAmount() {
		return totalAmount;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public String getUiType() {
		return uiType;
	}

	public void setUiType(String uiType) {
		this.uiType = uiType;
	}

	public String getProviderName() {
		return providerName;
	}

	public void setProviderName(String providerName) {
		this.providerName = providerName;
	}

	public String getMerchantSiteId() {
		return merchantSiteId;
	}

	public void setMerchantSiteId(String merchantSiteId) {
		this.merchantSiteId = merchantSiteId;
	}

	public String getReceiveAccount() {
		return receiveAccount;
	}

	public void setReceiveAccount(String receiveAccount) {
		this.receiveAccount = receiveAccount;
	}

	public String getTransTime() {
		return transTime;
	}

	public void setTransTime(String transTime) {
		this.transTime = transTime;
	}

	public String getSourceLabelAccount() {
		return sourceLabelAccount;
	}

	public void setSourceLabelAccount(String sourceLabelAccount) {
		this.sourceLabelAccount = sourceLabelAccount;
	}

	public List<BillSummary> getBillInfoOffline() {
		return billInfoOffline;
	}

	public void setBillInfoOffline(List<BillSummary> billInfoOffline) {
		this.billInfoOffline = billInfoOffline;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPayFunction() {
		return payFunction;
	}

	public void setPayFunction(String payFunction) {
		this.payFunction = payFunction;
	}

	public boolean isUncBoxAutoPayment() {
		return uncBoxAutoPayment;
	}

	public void setUncBoxAutoPayment(boolean uncBoxAutoPayment) {
		this.uncBoxAutoPayment = uncBoxAutoPayment;
	}

	public boolean isUncBoxRemid() {
		return uncBoxRemid;
	}

	public void setUncBoxRemid(boolean uncBoxRemid) {
		this.uncBoxRemid = uncBoxRemid;
	}

	public List<BillInfo> getBillInfos() {
		return billInfos;
	}

	public void setBillInfos(List<BillInfo> billInfos) {
		this.billInfos = billInfos;
	}
}

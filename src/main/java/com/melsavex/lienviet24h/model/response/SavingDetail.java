/*
 * Holds the details of a savings deposit: contact and invite strings, nested transfer, account and
 * customer objects, amounts, dates, period and unit names, partial-transfer settings and routing
 * codes. Gson fills the exposed fields from the JSON keys in the annotations. Setters let other
 * code overwrite many of them afterwards, so one instance serves both as received data and as a
 * mutable holder passed between screens of the flow. Every amount and date is a string passed
 * through without parsing. getPartialDayLabel is the only method with logic, turning the weekday
 * code in partialDate into a display label.
 */
package com.melsavex.lienviet24h.model.response;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.CustomerIdentity;
import com.melsavex.lienviet24h.model.EmailContact;
import com.melsavex.lienviet24h.model.SavingsAccount;
import com.melsavex.lienviet24h.model.TransferInput;

public class SavingDetail extends BaseResponse {
	@Expose
	@SerializedName("email")
	private String email;

	@Expose
	@SerializedName("inviteCode")
	private String inviteCode;

	/**
	 * Nested objects such as this one are built by Gson from a JSON object and stay null when the
	 * key is absent.
	 */
	@Expose
	@SerializedName("accountTrans")
	private TransferInput accountTrans;

	@Expose
	@SerializedName("coreAccount")
	private SavingsAccount coreAccount;

	@Expose
	@SerializedName("accountCoreBank")
	private String accountCoreBank;

	/**
	 * Amounts here and in amountCoreBank, amt and partialAmount are kept as strings, so any number
	 * parsing or formatting happens in the callers.
	 */
	@Expose
	@SerializedName("amountSaving")
	private String amountSaving;

	@Expose
	@SerializedName("amountCoreBank")
	private String amountCoreBank;

	/**
	 * Dates are stored exactly as the server sends them; nothing here checks their format or that
	 * effectDate precedes expireDate.
	 */
	@Expose
	@SerializedName("effectDate")
	private String effectDate;

	@Expose
	@SerializedName("expireDate")
	private String expireDate;

	@Expose
	@SerializedName("period")
	private String period;

	@Expose
	@SerializedName("unitName")
	private String unitName;

	@Expose
	@SerializedName("amt")
	private String amt;

	@Expose
	@SerializedName("partialAmount")
	private String partialAmount;

	/**
	 * Read by getPartialDayLabel, which recognises only the seven uppercase codes MON through SUN;
	 * the class offers no setter for this field.
	 */
	@Expose
	@SerializedName("partialDate")
	private String partialDate;

	@Expose
	@SerializedName("partialCycleUnitName")
	private String partialCycleUnitName;

	/**
	 * The serialized name keeps the is prefix, and the getter shares the field's name; a missing
	 * key leaves the primitive at false.
	 */
	@Expose
	@SerializedName("isAutoPartialTransfer")
	private boolean isAutoPartialTransfer;

	@Expose
	@SerializedName("refId")
	private String refId;

	@Expose
	@SerializedName("categoryCode")
	private String categoryCode;

	@Expose
	@SerializedName("uiType")
	private String uiType;

	@Expose
	@SerializedName("branchCode")
	private String branchCode;

	@Expose
	@SerializedName("sourceType")
	private String sourceType;

	@Expose
	@SerializedName("sourceId")
	private String sourceId;

	@Expose
	@SerializedName("accountDes")
	private String accountDes;

	@Expose
	@SerializedName("customer")
	private CustomerIdentity customer;

	@Expose
	@SerializedName("maturityForm")
	private String maturityForm;

	/**
	 * Maps int keys to EmailContact entries; setTrackingSavings replaces the whole map and does
	 * not merge into it.
	 */
	@Expose
	@SerializedName("trackingSavings")
	private SparseArray<EmailContact> trackingSavings;

	/**
	 * This is a primitive, so an absent key reads as false rather than null.
	 */
	@Expose
	@SerializedName("flagEmail")
	private boolean flagEmail;

	public String getUiType() {
		return uiType;
	}

	public String getUnitName() {
		return unitName;
	}

	public boolean isAutoPartialTransfer() {
		return isAutoPartialTransfer;
	}

	public boolean isFlagEmail() {
		return flagEmail;
	}

	/**
	 * Setters like this one overwrite the deserialized value in place, so every holder of this
	 * instance sees the change.
	 */
	public void setAccountCoreBank(String accountCoreBank) {
		this.accountCoreBank = accountCoreBank;
	}

	public void setAccountDes(String accountDes) {
		this.accountDes = accountDes;
	}

	public void setBranchCode(String branchCode) {
		this.branchCode = branchCode;
	}

	/**
	 * @return the accountCoreBank
	 */
	public String getAccountCoreBank() {
		return accountCoreBank;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	/**
	 * @return the accountDes
	 */
	public String getAccountDes() {
		return accountDes;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setInviteCode(String inviteCode) {
		this.inviteCode = inviteCode;
	}

	/**
	 * @return the amountCoreBank
	 */
	public String getAmountCoreBank() {
		return amountCoreBank;
	}

	public void setMaturityForm(String maturityForm) {
		this.maturityForm = maturityForm;
	}

	/**
	 * @return the amountSaving
	 */
	public String getAmountSaving() {
		return amountSaving;
	}

	public void setPartialCycleUnitName(String partialCycleUnitName) {
		this.partialCycleUnitName = partialCycleUnitName;
	}

	/**
	 * @return the amt
	 */
	public String getAmt() {
		return amt;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	/**
	 * @return the branchCode
	 */
	public String getBranchCode() {
		return branchCode;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	/**
	 * @return the categoryCode
	 */
	public String getCategoryCode() {
		return categoryCode;
	}

	public void setUiType(String uiType) {
		this.uiType = uiType;
	}

	/**
	 * @return the coreAccount
	 */
	public SavingsAccount getCoreAccount() {
		return coreAccount;
	}

	/**
	 * @return the customer
	 */
	public CustomerIdentity getCustomer() {
		return customer;
	}

	/**
	 * @return the effectDate
	 */
	public String getEffectDate() {
		return effectDate;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @return the expireDate
	 */
	public String getExpireDate() {
		return expireDate;
	}

	/**
	 * @return the inviteCode
	 */
	public String getInviteCode() {
		return inviteCode;
	}

	/**
	 * @return the maturityForm
	 */
	public String getMaturityForm() {
		return maturityForm;
	}

	/**
	 * @return the partialAmount
	 */
	public String getPartialAmount() {
		return partialAmount;
	}

	public String getPartialCycleUnitName() {
		return partialCycleUnitName;
	}

	public String getPartialDayLabel() {
		// The empty check also covers null, which a String switch would otherwise reject with a
		// NullPointerException.
		if (!TextUtils.isEmpty(partialDate)) {
			switch (partialDate) {
				case "MON":
					return "Th\u1ee9 2";
				case "TUE":
					return "Th\u1ee9 3";
				case "WED":
					return "Th\u1ee9 4";
				case "THU":
					return "Th\u1ee9 5";
				case "FRI":
					return "Th\u1ee9 6";
				case "SAT":
					return "Th\u1ee9 7";
				case "SUN":
					return "Ch\u1ee7 nh\u1eadt";
			}
		}

		// Null, empty and unrecognised codes all end here with an empty string, never null.
		return "";
	}

	/**
	 * @return the period
	 */
	public String getPeriod() {
		return period;
	}

	/**
	 * @return the refId
	 */
	public String getRefId() {
		return refId;
	}

	/**
	 * @return the sourceId
	 */
	public String getSourceId() {
		return sourceId;
	}

	/**
	 * @return the sourceType
	 */
	public String getSourceType() {
		return sourceType;
	}

	/**
	 * @return the trackingSavings
	 */
	public SparseArray<EmailContact> getTrackingSavings() {
		// Returns the stored reference itself, so edits made by the caller change this object's
		// data.
		return trackingSavings;
	}

	/**
	 * @param flagEmail the flagEmail to set
	 */
	public void setFlagEmail(boolean flagEmail) {
		this.flagEmail = flagEmail;
	}

	/**
	 * @return the accountTrans
	 */
	public TransferInput getAccountTrans() {
		return accountTrans;
	}

	/**
	 * @param coreAccount the coreAccount to set
	 */
	public void setCoreAccount(SavingsAccount coreAccount) {
		this.coreAccount = coreAccount;
	}

	/**
	 * @param customer the customer to set
	 */
	public void setCustomer(CustomerIdentity customer) {
		this.customer = customer;
	}

	/**
	 * @param trackingSavings the trackingSavings to set
	 */
	public void setTrackingSavings(SparseArray<EmailContact> trackingSavings) {
		// Keeps the passed reference, not a copy; passing null clears the tracking data.
		this.trackingSavings = trackingSavings;
	}

	public void setAccountTrans(TransferInput accountTrans) {
		this.accountTrans = accountTrans;
	}
}

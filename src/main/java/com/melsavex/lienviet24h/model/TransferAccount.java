/*
 * Describes a transfer source account mapped by Gson from JSON and derives display text from
 * sourceDisplayName, whose parts are separated by pipes. getAccountDesc and getAccountDesc2
 * reformat that string for one-line and two-line views, toString reuses the one-line form, and
 * getSourceObjectNumberDisplay takes the second part or falls back to sourceObjectNumber. Equality
 * and hashing use sourceObjectNumber alone.
 */
package com.melsavex.lienviet24h.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class TransferAccount {

	@Expose
	@SerializedName("accountName")
	private String accountName;

	@Expose
	@SerializedName("bankName")
	private String bankName;

	@Expose
	@SerializedName("icon")
	private String icon;

	@Expose
	@SerializedName("isLinkAccount")
	private boolean isLinkAccount;

	/**
	 * An int, so it reads as 0 when the JSON omits the key.
	 */
	@Expose
	@SerializedName("msgMaxLength")
	private int msgMaxLength;
	
	@Expose
	@SerializedName("isOvdAccount")
	private String isOvdAccount;

	@Expose
	@SerializedName("paymentType")
	private String paymentType;

	@Expose
	@SerializedName("sourceDefault")
	private String sourceDefault;
	
	@Expose
	@SerializedName("sourceDisplayName")
	private String sourceDisplayName;

	@Expose
	@SerializedName("sourceGroup")
	private String sourceGroup;

	@Expose
	@SerializedName("sourceId")
	private String sourceId;

	@Expose
	@SerializedName("sourceObjectId")
	private String sourceObjectId;

	@Expose
	@SerializedName("sourceObjectName")
	private String sourceObjectName;

	@Expose
	@SerializedName("sourceObjectNumber")
	private String sourceObjectNumber;

	@Expose
	@SerializedName("sourceObjectNumberMasked")
	private String sourceObjectNumberMasked;

	@Expose
	@SerializedName("sourceType")
	private String sourceType;

	@Expose
	@SerializedName("sourceValue")
	private String sourceValue;

	public String getAccountName() {
		return accountName;
	}

	public String getBankName() {
		return bankName;
	}

	public String getIcon() {
		return icon;
	}

	public int getMsgMaxLength() {
		return msgMaxLength;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public String getSourceDefault() {
		return sourceDefault;
	}
	
	public String getSourceDisplayName() {
		return sourceDisplayName;
	}

	public String getSourceGroup() {
		return sourceGroup;
	}

	public String getSourceId() {
		return sourceId;
	}

	public String getSourceObjectId() {
		return sourceObjectId;
	}

	public String getSourceObjectName() {
		return sourceObjectName;
	}

	public String getSourceObjectNumber() {
		return sourceObjectNumber;
	}
	
	/**
	 * Splits on a literal pipe, escaped because split takes a regex, and returns the second part
	 * when there are at least two, e.g. "Name|123" gives "123". A null or empty display name, one
	 * with no pipe, or "Name|" (split drops the trailing empty part) falls back to
	 * sourceObjectNumber, which may itself be null.
	 */
	public String getSourceObjectNumberDisplay() {
		String display = "";		
		if(!TextUtils.isEmpty(sourceDisplayName)){
			String[] parts = sourceDisplayName.split("\\|");
			if(parts.length > 1){
				display = parts[1];
			}else{
				display = sourceObjectNumber;
			}
		}else{
			display = sourceObjectNumber;
		}
		return display;
	}

	public String getSourceObjectNumberMasked() {
		return sourceObjectNumberMasked;
	}

	public String getSourceType() {
		return sourceType;
	}

	public String getSourceValue() {
		return sourceValue;
	}

	public boolean isLinkAccount() {
		return isLinkAccount;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public void setLinkAccount(boolean isLinkAccount) {
		this.isLinkAccount = isLinkAccount;
	}

	public void setMsgMaxLength(int msgMaxLength) {
		this.msgMaxLength = msgMaxLength;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public void setSourceDefault(String sourceDefault) {
		this.sourceDefault = sourceDefault;
	}
	
	public void setSourceDisplayName(String sourceDisplayName) {
		this.sourceDisplayName = sourceDisplayName;
	}

	public void setSourceGroup(String sourceGroup) {
		this.sourceGroup = sourceGroup;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	public void setSourceObjectId(String sourceObjectId) {
		this.sourceObjectId = sourceObjectId;
	}

	public void setSourceObjectName(String sourceObjectName) {
		this.sourceObjectName = sourceObjectName;
	}

	public void setSourceObjectNumber(String sourceObjectNumber) {
		this.sourceObjectNumber = sourceObjectNumber;
	}

	public void setSourceObjectNumberMasked(String sourceObjectNumberMasked) {
		this.sourceObjectNumberMasked = sourceObjectNumberMasked;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}

	public void setSourceValue(String sourceValue) {
		this.sourceValue = sourceValue;
	}

	/**
	 * Turns every pipe into a space, e.g. "Name|123" becomes "Name 123"; a null display name
	 * throws inside the try and null is returned.
	 */
	public String getAccountDesc() {
		try {
			return this.sourceDisplayName.replace("|", " ");
		} catch (Exception e) {
			return this.sourceDisplayName;
		}
	}
	
	/**
	 * Joins the first two pipe-separated parts with a newline, e.g. "Name|123" becomes
	 * "Name\n123", and drops any third part. With no pipe, parts[1] throws and the unchanged
	 * display name is returned, as it is when the name is null.
	 */
	public String getAccountDesc2() {
		try {
			String[] parts = this.sourceDisplayName.split("\\|");
			return parts[0].concat("\n").concat(parts[1]);
		} catch (Exception e) {
			return this.sourceDisplayName;
		}
	}

	/**
	 * Gives the one-line description, so string concatenation and any caller of toString show the
	 * display name with spaces, or null when sourceDisplayName is null.
	 */
	@Override
	public String toString() {
		return getAccountDesc();
	}

	/**
	 * Requires the exact same class, so subclass instances never match, and then compares only
	 * sourceObjectNumber; two accounts whose numbers are both null are equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || TransferAccount.class != o.getClass()) return false;
		TransferAccount that = (TransferAccount) o;
		return Objects.equals(sourceObjectNumber, that.sourceObjectNumber);
	}

	/**
	 * Hashes the single field equals compares, so equal objects always share a hash code.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(sourceObjectNumber);
	}

	/**
	 * Despite the is prefix, returns the raw JSON string, not a boolean.
	 */
	public String isOvdAccount() {
		return isOvdAccount;
	}

	public void setOvdAccount(String isOvdAccount) {
		this.isOvdAccount = isOvdAccount;
	}

}

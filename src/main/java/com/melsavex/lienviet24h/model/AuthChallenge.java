/*
 * Carries one challenge-response payload between JSON and code. Gson fills the annotated fields
 * from matching keys, and callers read or change them through plain getters and setters that do no
 * checks, so any field can be null or left at its default. Fields are matched by the
 * SerializedName key, not by the Java name. Renaming a field therefore leaves the JSON mapping
 * intact, while changing a key string breaks it.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson also walks BaseModel's fields when it reads or writes this class, so any fields declared
 * there share the same JSON object as the ones below.
 */
public class AuthChallenge extends BaseModel {
	/**
	 * Expose only takes effect when the Gson instance is built to exclude unexposed fields. Every
	 * field here carries it, so all of them are read and written in that mode.
	 */
	@Expose
	@SerializedName("aidVersion")
	private String aidVersion;
	
	@Expose
	@SerializedName("challengeCode")
	private String challengeCode;
	
	@Expose
	@SerializedName("customerName")
	private String customerName;
	
	@Expose
	@SerializedName("customerTypeID")
	private String customerTypeID;
	
	@Expose
	@SerializedName("expiryDate")
	private String expiryDate;
	
	/**
	 * A primitive boolean, so a missing or null key leaves it false rather than null. Its getter
	 * drops the get prefix and its setter drops the is prefix.
	 */
	@Expose
	@SerializedName("isUpdatedUserInfo")
	private boolean isUpdatedUserInfo;
	
	@Expose
	@SerializedName("key")
	private String key;
	
	@SerializedName("otp")
	@Expose
	private String otp;
	
	@SerializedName("pan")
	@Expose
	private String pan;
	
	/**
	 * A boolean despite its name, so it holds only a true/false flag and never version text.
	 */
	@SerializedName("sdkVersion")
	@Expose
	private boolean sdkVersion;
	
	@SerializedName("serverTime")
	@Expose
	private String serverTime;
	
	/**
	 * Defaults to 0 when the key is absent, so a real 0 cannot be told apart from an unset value.
	 */
	@SerializedName("timerFinish")
	@Expose
	private long timerFinish;
	
	@SerializedName("tokenSN")
	@Expose
	private String tokenSN;
	
	@SerializedName("transId")
	@Expose
	private String transId;
	
	@SerializedName("userID")
	@Expose
	private String userID;
	
	@SerializedName("userName")
	@Expose
	private String userName;
	
	public AuthChallenge() {
	}
	
	public String getAidVersion() {
		return aidVersion;
	}
	
	public String getChallengeCode() {
		return challengeCode;
	}
	
	public String getCustomerName() {
		return customerName;
	}
	
	public String getCustomerTypeID() {
		return customerTypeID;
	}
	
	public String getExpiryDate() {
		return expiryDate;
	}
	
	public String getKey() {
		return key;
	}
	
	public String getOtp() {
		return otp;
	}
	
	public String getPan() {
		return pan;
	}
	
	public String getServerTime() {
		return serverTime;
	}
	
	public long getTimerFinish() {
		return timerFinish;
	}
	
	public String getTokenSN() {
		return tokenSN;
	}
	
	public String getTransId() {
		return transId;
	}
	
	public String getUserID() {
		return userID;
	}
	
	public String getUserName() {
		return userName;
	}
	
	public boolean isSdkVersion() {
		return sdkVersion;
	}
	
	public boolean isUpdatedUserInfo() {
		return isUpdatedUserInfo;
	}
	
	public void setAidVersion(String aidVersion) {
		this.aidVersion = aidVersion;
	}
	
	public void setChallengeCode(String challengeCode) {
		this.challengeCode = challengeCode;
	}
	
	public void setCustomerName(String customerName) {
		this.customerName = customerName;
	}
	
	public void setCustomerTypeID(String customerTypeID) {
		this.customerTypeID = customerTypeID;
	}
	
	public void setExpiryDate(String expiryDate) {
		this.expiryDate = expiryDate;
	}
	
	public void setKey(String key) {
		this.key = key;
	}
	
	public void setOtp(String otp) {
		this.otp = otp;
	}
	
	public void setPan(String pan) {
		this.pan = pan;
	}
	
	public void setSdkVersion(boolean sdkVersion) {
		this.sdkVersion = sdkVersion;
	}
	
	public void setServerTime(String serverTime) {
		this.serverTime = serverTime;
	}
	
	public void setTimerFinish(long timerFinish) {
		this.timerFinish = timerFinish;
	}
	
	public void setTokenSN(String tokenSN) {
		this.tokenSN = tokenSN;
	}
	
	public void setTransId(String transId) {
		this.transId = transId;
	}
	
	public void setUpdatedUserInfo(boolean isUpdatedUserInfo) {
		this.isUpdatedUserInfo = isUpdatedUserInfo;
	}
	
	public void setUserID(String userID) {
		this.userID = userID;
	}
	
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	/**
	 * Returns only userID, so a list or log entry shows that value alone, and string concatenation
	 * prints "null" when no user ID was set.
	 */
	@Override
	public String toString() {
		return this.userID;
	}
}

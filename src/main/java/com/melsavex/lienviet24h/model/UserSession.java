/*
 * Holds the data of one signed-in user session as Gson maps it from JSON, each exposed field bound
 * to the key of the same name. Every value is a string, including flags such as active,
 * needChangePass and lockUserWeb and the timeOut value, so callers must compare or parse the text
 * themselves. Nothing is validated or derived: getters return what Gson or a setter last stored,
 * and a key missing from the JSON leaves its field null.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSession {
	
	@Expose
	@SerializedName("accountNo")
	private String accountNo;

	/**
	 * A status flag kept as text; this class defines no string that counts as active, so
	 * comparisons belong to callers and must allow for null.
	 */
	@Expose
	@SerializedName("active")
	private String active;

	@Expose
	@SerializedName("browser")
	private String browser;

	@Expose
	@SerializedName("cifCoreBank")
	private String cifCoreBank;

	@Expose
	@SerializedName("custName")
	private String custName;

	@Expose
	@SerializedName("custNo")
	private String custNo;

	@Expose
	@SerializedName("custTypeId")
	private String custTypeId;

	/**
	 * deviceId, serialNumber and uniqueId are separate fields with no link enforced between them.
	 */
	@Expose
	@SerializedName("deviceId")
	private String deviceId;

	@Expose
	@SerializedName("ekycStatus")
	private String ekycStatus;

	/**
	 * Stored as given, with no format check.
	 */
	@Expose
	@SerializedName("ip")
	private String ip;

	@Expose
	@SerializedName("language")
	private String language;

	@Expose
	@SerializedName("lockUserWeb")
	private String lockUserWeb;

	/**
	 * needChangePass and needIdentifier are string flags; a missing key leaves them null rather
	 * than any false-like text, so a null check must come before a string comparison.
	 */
	@Expose
	@SerializedName("needChangePass")
	private String needChangePass;

	@Expose
	@SerializedName("needIdentifier")
	private String needIdentifier;

	@Expose
	@SerializedName("openEKYC")
	private String openEKYC;

	/**
	 * packageCode and packageName are set independently, so nothing keeps them matched.
	 */
	@Expose
	@SerializedName("packageCode")
	private String packageCode;

	@Expose
	@SerializedName("packageName")
	private String packageName;

	@Expose
	@SerializedName("primaryPhone")
	private String primaryPhone;

	@Expose
	@SerializedName("serialNumber")
	private String serialNumber;

	/**
	 * A plain string with a public setter, so any code holding this object can replace it, and
	 * nothing here ties it to deviceId or userId.
	 */
	@Expose
	@SerializedName("sessionId")
	private String sessionId;

	@Expose
	@SerializedName("softOtpStatus")
	private String softOtpStatus;

	/**
	 * A string, not a number; turning it into a duration needs a parse that fails on null or
	 * non-numeric text, and this class fixes no unit.
	 */
	@Expose
	@SerializedName("timeOut")
	private String timeOut;

	@Expose
	@SerializedName("type")
	private String type;

	@Expose
	@SerializedName("uniqueId")
	private String uniqueId;

	@Expose
	@SerializedName("uniqueValue")
	private String uniqueValue;

	/**
	 * userId and userName are independent strings, and either may be null when the JSON omits it.
	 */
	@Expose
	@SerializedName("userId")
	private String userId;

	@Expose
	@SerializedName("userName")
	private String userName;

	/**
	 * Another string flag with no fixed set of values here.
	 */
	@Expose
	@SerializedName("verifyTrans")
	private String verifyTrans;

	public String getAccountNo() {
		return accountNo;
	}

	public String getActive() {
		return active;
	}

	public String getBrowser() {
		return browser;
	}

	public String getCifCoreBank() {
		return cifCoreBank;
	}

	public String getCustName() {
		return custName;
	}

	public String getCustNo() {
		return custNo;
	}

	public String getCustTypeId() {
		return custTypeId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public String getEkycStatus() {
		return ekycStatus;
	}

	public String getIp() {
		return ip;
	}

	public String getLanguage() {
		return language;
	}

	public String getLockUserWeb() {
		return lockUserWeb;
	}

	public String getNeedChangePass() {
		return needChangePass;
	}

	public String getNeedIdentifier() {
		return needIdentifier;
	}

	public String getOpenEKYC() {
		return openEKYC;
	}

	public String getPackageCode() {
		return packageCode;
	}

	public String getPackageName() {
		return packageName;
	}

	public String getPrimaryPhone() {
		return primaryPhone;
	}

	public String getSerialNumber() {
		return serialNumber;
	}

	public String getSessionId() {
		return sessionId;
	}

	public String getSoftOtpStatus() {
		return softOtpStatus;
	}

	public String getTimeOut() {
		return timeOut;
	}

	public String getType() {
		return type;
	}

	public String getUniqueId() {
		return uniqueId;
	}

	public String getUniqueValue() {
		return uniqueValue;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getVerifyTrans() {
		return verifyTrans;
	}

	public void setAccountNo(String accountNo) {
		this.accountNo = accountNo;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public void setBrowser(String browser) {
		this.browser = browser;
	}

	public void setCifCoreBank(String cifCoreBank) {
		this.cifCoreBank = cifCoreBank;
	}

	public void setCustName(String custName) {
		this.custName = custName;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}

	public void setCustTypeId(String custTypeId) {
		this.custTypeId = custTypeId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setEkycStatus(String ekycStatus) {
		this.ekycStatus = ekycStatus;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public void setLockUserWeb(String lockUserWeb) {
		this.lockUserWeb = lockUserWeb;
	}

	public void setNeedChangePass(String needChangePass) {
		this.needChangePass = needChangePass;
	}

	public void setNeedIdentifier(String needIdentifier) {
		this.needIdentifier = needIdentifier;
	}

	public void setOpenEKYC(String openEKYC) {
		this.openEKYC = openEKYC;
	}

	public void setPackageCode(String packageCode) {
		this.packageCode = packageCode;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setPrimaryPhone(String primaryPhone) {
		this.primaryPhone = primaryPhone;
	}

	public void setSerialNumber(String serialNumber) {
		this.serialNumber = serialNumber;
	}

	/**
	 * Overwrites the stored id with no check, null included.
	 */
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public void setSoftOtpStatus(String softOtpStatus) {
		this.softOtpStatus = softOtpStatus;
	}

	public void setTimeOut(String timeOut) {
		this.timeOut = timeOut;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public void setUniqueValue(String uniqueValue) {
		this.uniqueValue = uniqueValue;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setVerifyTrans(String verifyTrans) {
		this.verifyTrans = verifyTrans;
	}

}

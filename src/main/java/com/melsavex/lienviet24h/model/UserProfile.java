/*
 * Holds one user profile as Gson maps it from JSON. Every field is a String bound by
 * @SerializedName to the JSON key of the same name and marked @Expose, with a getter that returns
 * it and a setter that replaces it. There is no validation, derived value or cross-field logic, so
 * fields stay independent whatever order they are set in, and nothing ties related pairs together.
 * A missing key leaves its field null.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson builds instances through the implicit no-argument constructor. No field has an initializer,
 * so every field stays null until JSON or a setter fills it, with no default like
 * AccountStatement's viewType.
 */
public class UserProfile {

    /**
     * Because every field is a String, a JSON number or boolean under its key is stored as text: 3
     * becomes "3" and true becomes "true". Callers that compare or count must parse the value.
     */
    @SerializedName("addressLine")
    @Expose
    private String addressLine;
    @SerializedName("approveStatus")
    @Expose
    private String approveStatus;
    /**
     * authStat, autoAuth and onceAuth are kept as raw text. This class defines no set of allowed
     * values and compares none.
     */
    @SerializedName("authStat")
    @Expose
    private String authStat;
    @SerializedName("autoAuth")
    @Expose
    private String autoAuth;
    /**
     * checkerDate and makerDate, like every date-named field here, are not parsed, so their format
     * is whatever the JSON carried.
     */
    @SerializedName("checkerDate")
    @Expose
    private String checkerDate;
    @SerializedName("checkerId")
    @Expose
    private String checkerId;
    @SerializedName("custId")
    @Expose
    private String custId;
    @SerializedName("custNo")
    @Expose
    private String custNo;
    /**
     * dateOfBirth and dateOfIssue are plain text too. Sorting them as strings follows date order
     * only when every value uses the same year-first, zero-padded layout.
     */
    @SerializedName("dateOfBirth")
    @Expose
    private String dateOfBirth;
    @SerializedName("dateOfIssue")
    @Expose
    private String dateOfIssue;
    @SerializedName("debugState")
    @Expose
    private String debugState;
    @SerializedName("deviceId")
    @Expose
    private String deviceId;
    /**
     * email2 and email3 have no link to primaryEmail, and setting one never touches the others.
     */
    @SerializedName("email2")
    @Expose
    private String email2;
    @SerializedName("email3")
    @Expose
    private String email3;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("forcePwdChange")
    @Expose
    private String forcePwdChange;
    @SerializedName("fullName")
    @Expose
    private String fullName;
    @SerializedName("language")
    @Expose
    private String language;
    /**
     * limitCcy, limitDefaultAmount and limitType are independent Strings. No amount here is
     * checked against maxAmtDaily or maxAmtPerTxn, and any arithmetic needs the caller to parse
     * the text first.
     */
    @SerializedName("limitCcy")
    @Expose
    private String limitCcy;
    @SerializedName("limitDefaultAmount")
    @Expose
    private String limitDefaultAmount;
    @SerializedName("limitType")
    @Expose
    private String limitType;
    /**
     * loginFailCount holds a count as text. This class has no counter method, so incrementing it
     * means parsing, adding and writing back through setLoginFailCount.
     */
    @SerializedName("loginFailCount")
    @Expose
    private String loginFailCount;
    @SerializedName("loginState")
    @Expose
    private String loginState;
    @SerializedName("makerDate")
    @Expose
    private String makerDate;
    @SerializedName("makerId")
    @Expose
    private String makerId;
    /**
     * maxAmtDaily, maxAmtPerTxn, maxAuthDaily and maxTxnDaily are four separate values kept as
     * text, and nothing here compares an amount against them.
     */
    @SerializedName("maxAmtDaily")
    @Expose
    private String maxAmtDaily;
    @SerializedName("maxAmtPerTxn")
    @Expose
    private String maxAmtPerTxn;
    @SerializedName("maxAuthDaily")
    @Expose
    private String maxAuthDaily;
    @SerializedName("maxTxnDaily")
    @Expose
    private String maxTxnDaily;
    /**
     * media, language and tokenType are stored as given, and no set of allowed values is defined
     * or checked here.
     */
    @SerializedName("media")
    @Expose
    private String media;
    @SerializedName("mobilePhone2")
    @Expose
    private String mobilePhone2;
    @SerializedName("mobilePhone3")
    @Expose
    private String mobilePhone3;
    @SerializedName("modNo")
    @Expose
    private String modNo;
    @SerializedName("needChangePass")
    @Expose
    private String needChangePass;
    /**
     * The old and new email, phone and phone-type fields, like userOld and userNew, are separate
     * slots, and no setter copies one into the other.
     */
    @SerializedName("newEmail")
    @Expose
    private String newEmail;
    @SerializedName("newPhone")
    @Expose
    private String newPhone;
    @SerializedName("newPhoneType")
    @Expose
    private String newPhoneType;
    /**
     * nextPwdChangedOn is raw text like the other dates. forcePwdChange, needChangePass and
     * pwdReset are independent fields and are not derived from it.
     */
    @SerializedName("nextPwdChangedOn")
    @Expose
    private String nextPwdChangedOn;
    /**
     * nickName and fullName are independent, and no getter falls back from one to the other when
     * one is null.
     */
    @SerializedName("nickName")
    @Expose
    private String nickName;
    @SerializedName("oldEmail")
    @Expose
    private String oldEmail;
    @SerializedName("oldPhone")
    @Expose
    private String oldPhone;
    @SerializedName("oldPhoneType")
    @Expose
    private String oldPhoneType;
    @SerializedName("oldUserStatus")
    @Expose
    private String oldUserStatus;
    @SerializedName("onceAuth")
    @Expose
    private String onceAuth;
    @SerializedName("placeId")
    @Expose
    private String placeId;
    @SerializedName("placeOfIssue")
    @Expose
    private String placeOfIssue;
    /**
     * primaryEmail and primaryPhone are not checked against email2, email3, mobilePhone2 or
     * mobilePhone3, so duplicates can be held.
     */
    @SerializedName("primaryEmail")
    @Expose
    private String primaryEmail;
    @SerializedName("primaryPhone")
    @Expose
    private String primaryPhone;
    /**
     * primaryUser is text even if it holds a flag. A check on it needs a string comparison written
     * so that it does not fail when the key was missing and the field is null.
     */
    @SerializedName("primaryUser")
    @Expose
    private String primaryUser;
    @SerializedName("pwdReset")
    @Expose
    private String pwdReset;
    @SerializedName("sex")
    @Expose
    private String sex;
    @SerializedName("smsDefaultAmount")
    @Expose
    private String smsDefaultAmount;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("tokenType")
    @Expose
    private String tokenType;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * uniqueId and uniqueValue are separate fields, and setting one leaves the other unchanged.
     */
    @SerializedName("uniqueId")
    @Expose
    private String uniqueId;
    @SerializedName("uniqueValue")
    @Expose
    private String uniqueValue;
    /**
     * userAvatar is stored exactly as sent, and nothing here loads or decodes it.
     */
    @SerializedName("userAvatar")
    @Expose
    private String userAvatar;
    @SerializedName("userGroup")
    @Expose
    private String userGroup;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("userName")
    @Expose
    private String userName;
    @SerializedName("userNew")
    @Expose
    private String userNew;
    @SerializedName("userOld")
    @Expose
    private String userOld;
    @SerializedName("userPwd")
    @Expose
    private String userPwd;
    @SerializedName("userRole")
    @Expose
    private String userRole;
    @SerializedName("userSalt")
    @Expose
    private String userSalt;
    @SerializedName("userStatus")
    @Expose
    private String userStatus;
    @SerializedName("userType")
    @Expose
    private String userType;
    /**
     * verifyEmailStatus, verifyPhoneStatus and the three verifyTrans fields are raw text.
     * verifyTransAmount in particular must be parsed before any numeric comparison.
     */
    @SerializedName("verifyEmailStatus")
    @Expose
    private String verifyEmailStatus;
    @SerializedName("verifyPhoneStatus")
    @Expose
    private String verifyPhoneStatus;
    @SerializedName("verifyTrans")
    @Expose
    private String verifyTrans;
    @SerializedName("verifyTransAmount")
    @Expose
    private String verifyTransAmount;
    @SerializedName("verifyTransApp")
    @Expose
    private String verifyTransApp;

    /**
     * Getters return the stored reference unchanged, null included, so callers must handle null
     * for any key the JSON lacked.
     */
    public String getAddressLine() {
        return addressLine;
    }

    public String getApproveStatus() {
        return approveStatus;
    }

    public String getAuthStat() {
        return authStat;
    }

    public String getAutoAuth() {
        return autoAuth;
    }

    public String getCheckerDate() {
        return checkerDate;
    }

    public String getCheckerId() {
        return checkerId;
    }

    public String getCustId() {
        return custId;
    }

    public String getCustNo() {
        return custNo;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDateOfIssue() {
        return dateOfIssue;
    }

    public String getDebugState() {
        return debugState;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getEmail2() {
        return email2;
    }

    public String getEmail3() {
        return email3;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Returns the raw text, and callers decide which values mean yes.
     */
    public String getForcePwdChange() {
        return forcePwdChange;
    }

    public String getFullName() {
        return fullName;
    }

    public String getLanguage() {
        return language;
    }

    public String getLimitCcy() {
        return limitCcy;
    }

    public String getLimitDefaultAmount() {
        return limitDefaultAmount;
    }

    public String getLimitType() {
        return limitType;
    }

    /**
     * Returns text, not a number. A value of "3" needs Integer.parseInt, which throws
     * NumberFormatException on null or on text that is not digits.
     */
    public String getLoginFailCount() {
        return loginFailCount;
    }

    public String getLoginState() {
        return loginState;
    }

    public String getMakerDate() {
        return makerDate;
    }

    public String getMakerId() {
        return makerId;
    }

    public String getMaxAmtDaily() {
        return maxAmtDaily;
    }

    /**
     * Returns the limit unparsed. Comparing two such Strings orders them character by character,
     * so "900" sorts after "1000".
     */
    public String getMaxAmtPerTxn() {
        return maxAmtPerTxn;
    }

    public String getMaxAuthDaily() {
        return maxAuthDaily;
    }

    public String getMaxTxnDaily() {
        return maxTxnDaily;
    }

    public String getMedia() {
        return media;
    }

    public String getMobilePhone2() {
        return mobilePhone2;
    }

    public String getMobilePhone3() {
        return mobilePhone3;
    }

    public String getModNo() {
        return modNo;
    }

    public String getNeedChangePass() {
        return needChangePass;
    }

    public String getNewEmail() {
        return newEmail;
    }

    public String getNewPhone() {
        return newPhone;
    }

    public String getNewPhoneType() {
        return newPhoneType;
    }

    /**
     * No date check is made, so an empty or malformed value is returned exactly as stored.
     */
    public String getNextPwdChangedOn() {
        return nextPwdChangedOn;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOldEmail() {
        return oldEmail;
    }

    public String getOldPhone() {
        return oldPhone;
    }

    public String getOldPhoneType() {
        return oldPhoneType;
    }

    public String getOldUserStatus() {
        return oldUserStatus;
    }

    public String getOnceAuth() {
        return onceAuth;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceOfIssue() {
        return placeOfIssue;
    }

    public String getPrimaryEmail() {
        return primaryEmail;
    }

    public String getPrimaryPhone() {
        return primaryPhone;
    }

    public String getPrimaryUser() {
        return primaryUser;
    }

    public String getPwdReset() {
        return pwdReset;
    }

    public String getSex() {
        return sex;
    }

    public String getSmsDefaultAmount() {
        return smsDefaultAmount;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getTokenType() {
        return tokenType;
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

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserGroup() {
        return userGroup;
    }

    /**
     * userId is one of several identifier-named Strings, alongside custId, custNo, uniqueId and
     * userName, and none is derived from another here.
     */
    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNew() {
        return userNew;
    }

    public String getUserOld() {
        return userOld;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getUserSalt() {
        return userSalt;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public String getUserType() {
        return userType;
    }

    public String getVerifyEmailStatus() {
        return verifyEmailStatus;
    }

    public String getVerifyPhoneStatus() {
        return verifyPhoneStatus;
    }

    public String getVerifyTrans() {
        return verifyTrans;
    }

    public String getVerifyTransAmount() {
        return verifyTransAmount;
    }

    public String getVerifyTransApp() {
        return verifyTransApp;
    }

    /**
     * Setters assign without validation, trimming or null checks. Gson writes fields directly by
     * reflection and does not call setters, so a rule added to a setter will not apply to parsed
     * profiles.
     */
    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public void setApproveStatus(String approveStatus) {
        this.approveStatus = approveStatus;
    }

    public void setAuthStat(String authStat) {
        this.authStat = authStat;
    }

    public void setAutoAuth(String autoAuth) {
        this.autoAuth = autoAuth;
    }

    public void setCheckerDate(String checkerDate) {
        this.checkerDate = checkerDate;
    }

    public void setCheckerId(String checkerId) {
        this.checkerId = checkerId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setCustNo(String custNo) {
        this.custNo = custNo;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDateOfIssue(String dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
    }

    public void setDebugState(String debugState) {
        this.debugState = debugState;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEmail2(String email2) {
        this.email2 = email2;
    }

    public void setEmail3(String email3) {
        this.email3 = email3;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setForcePwdChange(String forcePwdChange) {
        this.forcePwdChange = forcePwdChange;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLimitCcy(String limitCcy) {
        this.limitCcy = limitCcy;
    }

    public void setLimitDefaultAmount(String limitDefaultAmount) {
        this.limitDefaultAmount = limitDefaultAmount;
    }

    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }

    /**
     * Takes text, so a caller incrementing the count must turn 2 into "3" itself. Nothing here
     * rejects input that is not numeric.
     */
    public void setLoginFailCount(String loginFailCount) {
        this.loginFailCount = loginFailCount;
    }

    public void setLoginState(String loginState) {
        this.loginState = loginState;
    }

    public void setMakerDate(String makerDate) {
        this.makerDate = makerDate;
    }

    public void setMakerId(String makerId) {
        this.makerId = makerId;
    }

    public void setMaxAmtDaily(String maxAmtDaily) {
        this.maxAmtDaily = maxAmtDaily;
    }

    public void setMaxAmtPerTxn(String maxAmtPerTxn) {
        this.maxAmtPerTxn = maxAmtPerTxn;
    }

    public void setMaxAuthDaily(String maxAuthDaily) {
        this.maxAuthDaily = maxAuthDaily;
    }

    public void setMaxTxnDaily(String maxTxnDaily) {
        this.maxTxnDaily = maxTxnDaily;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public void setMobilePhone2(String mobilePhone2) {
        this.mobilePhone2 = mobilePhone2;
    }

    public void setMobilePhone3(String mobilePhone3) {
        this.mobilePhone3 = mobilePhone3;
    }

    /**
     * modNo is text even when numeric, and nothing here increments or checks it on change.
     */
    public void setModNo(String modNo) {
        this.modNo = modNo;
    }

    public void setNeedChangePass(String needChangePass) {
        this.needChangePass = needChangePass;
    }

    public void setNewEmail(String newEmail) {
        this.newEmail = newEmail;
    }

    public void setNewPhone(String newPhone) {
        this.newPhone = newPhone;
    }

    public void setNewPhoneType(String newPhoneType) {
        this.newPhoneType = newPhoneType;
    }

    public void setNextPwdChangedOn(String nextPwdChangedOn) {
        this.nextPwdChangedOn = nextPwdChangedOn;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    /**
     * Writing oldEmail leaves newEmail and primaryEmail untouched, so a caller changing addresses
     * must set each field it wants updated.
     */
    public void setOldEmail(String oldEmail) {
        this.oldEmail = oldEmail;
    }

    public void setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
    }

    public void setOldPhoneType(String oldPhoneType) {
        this.oldPhoneType = oldPhoneType;
    }

    public void setOldUserStatus(String oldUserStatus) {
        this.oldUserStatus = oldUserStatus;
    }

    public void setOnceAuth(String onceAuth) {
        this.onceAuth = onceAuth;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPlaceOfIssue(String placeOfIssue) {
        this.placeOfIssue = placeOfIssue;
    }

    public void setPrimaryEmail(String primaryEmail) {
        this.primaryEmail = primaryEmail;
    }

    public void setPrimaryPhone(String primaryPhone) {
        this.primaryPhone = primaryPhone;
    }

    public void setPrimaryUser(String primaryUser) {
        this.primaryUser = primaryUser;
    }

    public void setPwdReset(String pwdReset) {
        this.pwdReset = pwdReset;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSmsDefaultAmount(String smsDefaultAmount) {
        this.smsDefaultAmount = smsDefaultAmount;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    /**
     * type and userType are distinct fields, and setting one does not change the other.
     */
    public void setType(String type) {
        this.type = type;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUniqueValue(String uniqueValue) {
        this.uniqueValue = uniqueValue;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserGroup(String userGroup) {
        this.userGroup = userGroup;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * userNew and userOld are set separately, and neither setter reads or moves the other's value.
     */
    public void setUserNew(String userNew) {
        this.userNew = userNew;
    }

    public void setUserOld(String userOld) {
        this.userOld = userOld;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public void setUserSalt(String userSalt) {
        this.userSalt = userSalt;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Each verify setter replaces only its own status. The email and phone statuses are not linked
     * to changes in primaryEmail or primaryPhone.
     */
    public void setVerifyEmailStatus(String verifyEmailStatus) {
        this.verifyEmailStatus = verifyEmailStatus;
    }

    public void setVerifyPhoneStatus(String verifyPhoneStatus) {
        this.verifyPhoneStatus = verifyPhoneStatus;
    }

    public void setVerifyTrans(String verifyTrans) {
        this.verifyTrans = verifyTrans;
    }

    public void setVerifyTransAmount(String verifyTransAmount) {
        this.verifyTransAmount = verifyTransAmount;
    }

    public void setVerifyTransApp(String verifyTransApp) {
        this.verifyTransApp = verifyTransApp;
    }

}

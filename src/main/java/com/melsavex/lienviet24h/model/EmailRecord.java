/*
 * Holds one email record as Gson maps it from JSON: eleven String fields, each bound to the JSON
 * key of the same name, each with a plain getter and setter, and no other logic or shared state.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmailRecord {

    /**
     * A missing key leaves its field null. Because every field is a String, a JSON number or
     * boolean under a key is kept as its text.
     */
    @SerializedName("emailAddress")
    @Expose
    private String emailAddress;
    @SerializedName("emailId")
    @Expose
    private String emailId;
    @SerializedName("emailType")
    @Expose
    private String emailType;
    /**
     * startDate and endDate stay raw text. Unlike AccountStatement.getStatementPeriod, nothing
     * here parses them, so their format is whatever the JSON carried.
     */
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("forUser")
    @Expose
    private String forUser;
    @SerializedName("otpId")
    @Expose
    private String otpId;
    /**
     * primaryCustEmail and primaryUserEmail are separate values, and no code here keeps either in
     * step with emailAddress.
     */
    @SerializedName("primaryCustEmail")
    @Expose
    private String primaryCustEmail;
    @SerializedName("primaryUserEmail")
    @Expose
    private String primaryUserEmail;
    @SerializedName("startDate")
    @Expose
    private String startDate;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("verifyStatus")
    @Expose
    private String verifyStatus;

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getEmailType() {
        return emailType;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getForUser() {
        return forUser;
    }

    public String getOtpId() {
        return otpId;
    }

    public String getPrimaryCustEmail() {
        return primaryCustEmail;
    }

    public String getPrimaryUserEmail() {
        return primaryUserEmail;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getUserId() {
        return userId;
    }

    public String getVerifyStatus() {
        return verifyStatus;
    }

    /**
     * Setters only assign, with no check or trimming. Gson fills fields by reflection and does not
     * call them.
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setEmailType(String emailType) {
        this.emailType = emailType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setForUser(String forUser) {
        this.forUser = forUser;
    }

    public void setOtpId(String otpId) {
        this.otpId = otpId;
    }

    public void setPrimaryCustEmail(String primaryCustEmail) {
        this.primaryCustEmail = primaryCustEmail;
    }

    public void setPrimaryUserEmail(String primaryUserEmail) {
        this.primaryUserEmail = primaryUserEmail;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVerifyStatus(String verifyStatus) {
        this.verifyStatus = verifyStatus;
    }
}

/*
 * Carries a fuller customer record decoded by Gson from JSON. It reuses the keys of
 * CustomerBasicInfo and adds area, customerClass, identifyId, mobilePhone, nationalityId,
 * packageDefault, registerVerifyStatus and sign1. Neither class extends the other, so one cannot
 * stand in for the other, and a value has to be copied field by field to move between them. Every
 * field is plain data with a getter and setter: nothing here parses, validates or derives a value,
 * and keys missing from the JSON leave their fields null.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerProfile {
    @Expose
    @SerializedName("addressLine")
    private String addressLine;
    /**
     * Filled from a nested JSON object as an AreaAddress. It is null when the key is absent, so
     * callers reading it should check for null first.
     */
    @Expose
    @SerializedName("area")
    private AreaAddress area;
    @Expose
    @SerializedName("customerClass")
    private String customerClass;

    @Expose
    @SerializedName("customerName")
    private String customerName;
    @Expose
    @SerializedName("customerNo")
    private String customerNo;
    @Expose
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @Expose
    @SerializedName("dateOfIssue")
    private String dateOfIssue;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * Stored separately from addressLine and area, and nothing here builds one from the others.
     * They can disagree if the JSON sends them that way.
     */
    @Expose
    @SerializedName("fullAddress")
    private String fullAddress;
    @Expose
    @SerializedName("groupStudent")
    private StudentCard groupStudent;
    @Expose
    @SerializedName("groupWorker")
    private EmployerInfo groupWorker;
    @Expose
    @SerializedName("identifyId")
    private String identifyId;
    /**
     * A single string. The userPhones list is kept apart, and nothing here keeps the two in step.
     */
    @Expose
    @SerializedName("mobilePhone")
    private String mobilePhone;
    @Expose
    @SerializedName("nationalityId")
    private String nationalityId;
    @Expose
    @SerializedName("packageDefault")
    private String packageDefault;
    @Expose
    @SerializedName("personalType")
    private String personalType;
    @Expose
    @SerializedName("placeId")
    private String placeId;
    @Expose
    @SerializedName("placeOfIssue")
    private String placeOfIssue;
    /**
     * A raw string, not an enum, so any value the JSON sends is accepted and has to be compared as
     * text by whoever reads it.
     */
    @Expose
    @SerializedName("registerVerifyStatus")
    private String registerVerifyStatus;
    @Expose
    @SerializedName("sex")
    private String sex;
    /**
     * Held as an opaque string exactly as received; this class neither decodes nor checks it.
     */
    @Expose
    @SerializedName("sign1")
    private String sign1;
    @Expose
    @SerializedName("uniqueId")
    private String uniqueId;
    @Expose
    @SerializedName("uniqueValue")
    private String uniqueValue;
    /**
     * List<Object> lets Gson pick element types from the JSON: objects become LinkedTreeMap,
     * numbers become Double and text becomes String. Readers have to cast by the shape they
     * expect.
     */
    @Expose
    @SerializedName("userEmails")
    private List<Object> userEmails;
    @Expose
    @SerializedName("userPhones")
    private List<Object> userPhones;

    public String getAddressLine() {
        return addressLine;
    }

    public AreaAddress getArea() {
        return area;
    }

    public String getCustomerClass() {
        return customerClass;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    /**
     * Returns the date text unparsed, or null when the key was missing.
     */
    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getDateOfIssue() {
        return dateOfIssue;
    }

    public String getEmail() {
        return email;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public StudentCard getGroupStudent() {
        return groupStudent;
    }

    public EmployerInfo getGroupWorker() {
        return groupWorker;
    }

    public String getIdentifyId() {
        return identifyId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getNationalityId() {
        return nationalityId;
    }

    public String getPackageDefault() {
        return packageDefault;
    }

    public String getPersonalType() {
        return personalType;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceOfIssue() {
        return placeOfIssue;
    }

    public String getRegisterVerifyStatus() {
        return registerVerifyStatus;
    }

    public String getSex() {
        return sex;
    }

    public String getSign1() {
        return sign1;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getUniqueValue() {
        return uniqueValue;
    }

    /**
     * Hands out the stored list, not a copy, so edits made by the caller show up in this profile.
     */
    public List<Object> getUserEmails() {
        return userEmails;
    }

    public List<Object> getUserPhones() {
        return userPhones;
    }

    /**
     * Setters store the given value as is, including null; no setter checks or trims its input.
     */
    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }

    public void setArea(AreaAddress area) {
        this.area = area;
    }

    public void setCustomerClass(String customerClass) {
        this.customerClass = customerClass;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDateOfIssue(String dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setGroupStudent(StudentCard groupStudent) {
        this.groupStudent = groupStudent;
    }

    public void setGroupWorker(EmployerInfo groupWorker) {
        this.groupWorker = groupWorker;
    }

    public void setIdentifyId(String identifyId) {
        this.identifyId = identifyId;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setNationalityId(String nationalityId) {
        this.nationalityId = nationalityId;
    }

    public void setPackageDefault(String packageDefault) {
        this.packageDefault = packageDefault;
    }

    public void setPersonalType(String personalType) {
        this.personalType = personalType;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPlaceOfIssue(String placeOfIssue) {
        this.placeOfIssue = placeOfIssue;
    }

    public void setRegisterVerifyStatus(String registerVerifyStatus) {
        this.registerVerifyStatus = registerVerifyStatus;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSign1(String sign1) {
        this.sign1 = sign1;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUniqueValue(String uniqueValue) {
        this.uniqueValue = uniqueValue;
    }

    public void setUserEmails(List<Object> userEmails) {
        this.userEmails = userEmails;
    }

    public void setUserPhones(List<Object> userPhones) {
        this.userPhones = userPhones;
    }
}

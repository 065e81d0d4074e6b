/*
 * Carries a customer's basic details as Gson fills them from JSON, one field per @SerializedName
 * key, with plain getters and setters and no other logic. Dates, sex and personalType stay as the
 * raw strings from the JSON, since nothing here parses or validates them. The groupStudent and
 * groupWorker fields take nested JSON objects of their own types, and keys absent from the input
 * leave their fields null.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CustomerBasicInfo {
    @Expose
    @SerializedName("addressLine")
    private String addressLine;
    @Expose
    @SerializedName("customerName")
    private String customerName;
    @Expose
    @SerializedName("customerNo")
    private String customerNo;
    /**
     * Kept as text in whatever format the JSON sends, so a caller that needs a date has to parse
     * it. The value is null when the key is missing.
     */
    @Expose
    @SerializedName("dateOfBirth")
    private String dateOfBirth;
    @Expose
    @SerializedName("dateOfIssue")
    private String dateOfIssue;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("fullAddress")
    private String fullAddress;
    /**
     * Filled only when the JSON has a groupStudent object. The class sets nothing itself, so
     * either group may be null independently of the other.
     */
    @Expose
    @SerializedName("groupStudent")
    private StudentCard groupStudent;
    @Expose
    @SerializedName("groupWorker")
    private EmployerInfo groupWorker;
    @Expose
    @SerializedName("personalType")
    private String personalType;
    @Expose
    @SerializedName("placeId")
    private String placeId;
    @Expose
    @SerializedName("placeOfIssue")
    private String placeOfIssue;
    @Expose
    @SerializedName("sex")
    private String sex;
    @Expose
    @SerializedName("uniqueId")
    private String uniqueId;
    @Expose
    @SerializedName("uniqueValue")
    private String uniqueValue;
    /**
     * Typed as List<Object>, so Gson builds each element from the JSON value alone: objects become
     * LinkedTreeMap, numbers become Double and text becomes String. A caller has to cast by what
     * the JSON held.
     */
    @Expose
    @SerializedName("userEmails")
    private List<Object> userEmails;
    /**
     * Uses the same element typing as userEmails, so a JSON number such as 912 arrives as the
     * Double 912.0, not as an int or a String.
     */
    @Expose
    @SerializedName("userPhones")
    private List<Object> userPhones;

    public String getAddressLine() {
        return addressLine;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerNo() {
        return customerNo;
    }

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

    public String getPersonalType() {
        return personalType;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceOfIssue() {
        return placeOfIssue;
    }

    public String getSex() {
        return sex;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public String getUniqueValue() {
        return uniqueValue;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that changes it changes this
     * object too.
     */
    public List<Object> getUserEmails() {
        return userEmails;
    }

    public List<Object> getUserPhones() {
        return userPhones;
    }

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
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

    public void setPersonalType(String personalType) {
        this.personalType = personalType;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPlaceOfIssue(String placeOfIssue) {
        this.placeOfIssue = placeOfIssue;
    }

    public void setSex(String sex) {
        this.sex = sex;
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

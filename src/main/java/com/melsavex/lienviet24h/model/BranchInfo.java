/*
 * Carries one branch record mapped from JSON by Gson: each field's @SerializedName gives the JSON
 * key it is read from and written to, and @Expose keeps the field included when the Gson instance
 * is built to skip unexposed fields. Every field is a plain String with a getter and a setter, so
 * no value is parsed, trimmed or validated here, and a key absent from the JSON leaves its field
 * null.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BranchInfo{

    /**
     * The JSON key is fixed by this annotation, not by the field name, so renaming the Java field
     * keeps the mapping but changing the annotation value stops existing payloads from filling it.
     */
    @SerializedName("areaCode")
    @Expose
    private String areaCode;
    @SerializedName("branchAddress")
    @Expose
    private String branchAddress;
    @SerializedName("branchCode")
    @Expose
    private String branchCode;
    @SerializedName("branchId")
    @Expose
    private String branchId;
    @SerializedName("branchLogo")
    @Expose
    private String branchLogo;
    @SerializedName("branchName")
    @Expose
    private String branchName;
    @SerializedName("branchType")
    @Expose
    private String branchType;
    @SerializedName("faxNumber")
    @Expose
    private String faxNumber;
    /**
     * Coordinates arrive and stay as text, so callers that need numbers must parse them and handle
     * null or non-numeric values themselves.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    /**
     * These one-line declarations carry the same two annotations as the fields above; the order of
     * the annotations has no effect on the mapping.
     */
    @Expose @SerializedName("longitude") private String longitude;
    /**
     * The date is kept as the raw string from the payload; no format is assumed or checked in this
     * class.
     */
    @Expose @SerializedName("openDate") private String openDate;
    @Expose @SerializedName("orderBranch") private String orderBranch;
    @Expose @SerializedName("parentBranch") private String parentBranch;
    @Expose @SerializedName("phoneNumber") private String phoneNumber;
    @Expose @SerializedName("shortName") private String shortName;
    @Expose @SerializedName("status") private String status;

    public String getAreaCode() {
        return areaCode;
    }

    public String getBranchAddress() {
        return branchAddress;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getBranchLogo() {
        return branchLogo;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getBranchType() {
        return branchType;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getOrderBranch() {
        return orderBranch;
    }

    public String getParentBranch() {
        return parentBranch;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getShortName() {
        return shortName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Setters store the argument as given, null included, and Gson fills fields by reflection
     * without calling them.
     */
    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setBranchAddress(String branchAddress) {
        this.branchAddress = branchAddress;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setBranchLogo(String branchLogo) {
        this.branchLogo = branchLogo;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setBranchType(String branchType) {
        this.branchType = branchType;
    }

    public void setFaxNumber(String faxNumber) {
        this.faxNumber = faxNumber;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setOpenDate(String openDate) {
        this.openDate = openDate;
    }

    public void setOrderBranch(String orderBranch) {
        this.orderBranch = orderBranch;
    }

    public void setParentBranch(String parentBranch) {
        this.parentBranch = parentBranch;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

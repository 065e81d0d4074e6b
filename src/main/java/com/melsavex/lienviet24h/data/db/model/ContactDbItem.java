/*
 * Holds one contact as nine string fields and one boolean. It is filled by Gson from the keys in
 * the SerializedName annotations or by the full constructor, and DbDaoSession registers it as the
 * entity handled by ContactDbItemDao. Values are stored exactly as given, with no validation or
 * normalisation of phone or email.
 */
package com.melsavex.lienviet24h.data.db.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ContactDbItem {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("fullName")
    private String fullName;

    @Expose
    @SerializedName("phone")
    private String phone;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    @Expose
    @SerializedName("phoneLabel")
    private String phoneLabel;

    @Expose
    @SerializedName("ewalletName")
    private String ewalletName;

    @Expose
    @SerializedName("userStatus")
    private String userStatus;

    /**
     * Kept as text, so ordering contacts by this value compares characters, not dates.
     */
    @Expose
    @SerializedName("createDate")
    private String createDate;

    /**
     * A primitive, so it reads false rather than null when Gson finds no isLVAccount key. Its
     * accessors are named isLVAccount and setLVAccount, not the get/set pattern the other fields
     * use.
     */
    @Expose
    @SerializedName("isLVAccount")
    private boolean isLVAccount;

    /**
     * Parameters are assigned by position to nine String fields and then the flag. Passing two
     * strings in swapped order compiles and stores each in the other's field.
     */
    public ContactDbItem(String id, String fullName, String phone, String email, String avatar, String phoneLabel, String ewalletName, String userStatus, String createDate, boolean isLVAccount) {
        this.id = id;
        this.fullName = fullName;
        this.phone = phone;
        this.email = email;
        this.avatar = avatar;
        this.phoneLabel = phoneLabel;
        this.ewalletName = ewalletName;
        this.userStatus = userStatus;
        this.createDate = createDate;
        this.isLVAccount = isLVAccount;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEmail() {
        return email;
    }

    public String getEwalletName() {
        return ewalletName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getId() {
        return id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneLabel() {
        return phoneLabel;
    }

    public String getUserStatus() {
        return userStatus;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEwalletName(String ewalletName) {
        this.ewalletName = ewalletName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isLVAccount() {
        return isLVAccount;
    }

    public void setPhoneLabel(String phoneLabel) {
        this.phoneLabel = phoneLabel;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public void setLVAccount(boolean LVAccount) {
        isLVAccount = LVAccount;
    }

    /**
     * Gson uses this constructor when deserializing; fields whose keys are absent keep null, and
     * the flag keeps false.
     */
    public ContactDbItem() {
    }
}

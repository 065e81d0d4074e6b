/*
 * Holds one contact as Gson maps it from JSON keys such as fullName, phone and isLVAccount, plus
 * two in-memory values, a check flag and a view type, which carry no @Expose mark. Equality and
 * hashing both look only at fullName, so collections treat contacts with the same name as one
 * entry. getFullName substitutes a placeholder when the name is missing.
 */
package com.melsavex.lienviet24h.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class Contact {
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
    @SerializedName("phoneLabel")
    private String phoneLabel;

    @Expose
    @SerializedName("createDate")
    private String createDate;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    @Expose
    @SerializedName("userStatus")
    private String userStatus;

    @Expose
    @SerializedName("isLVAccount")
    private boolean isLVAccount;

    @Expose
    @SerializedName("ewalletName")
    private String ewalletName;

    @Expose
    @SerializedName("email")
    private String email;

    /**
     * Compares only fullName: two contacts named "An" with different phones are equal, and so are
     * two contacts whose names are both null. The exact-class check means a subclass instance
     * never equals a Contact.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || Contact.class != obj.getClass())
            return false;
        Contact contact = (Contact) obj;

        return Objects.equals(fullName, contact.fullName);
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
        // Returns "#" when fullName is null or empty, while equals and hashCode still use the raw
        // field. So a null name and an empty name both show "#" but are not equal.
        return TextUtils.isEmpty(fullName) ? "#" : fullName;
    }

    public String getId() {
        return id;
    }

    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public boolean getIsLVAccount() {
        return isLVAccount;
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

    private int viewType;

    public int getViewType() {
        return viewType;
    }

    @Override
    public int hashCode() {
        // Hashes only fullName, matching equals, so equal contacts always give equal hash codes.
        return Objects.hash(fullName);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCheck(boolean check) {
        isCheck = check;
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

    public void setIsLVAccount(boolean isLVAccount) {
        this.isLVAccount = isLVAccount;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneLabel(String phoneLabel) {
        this.phoneLabel = phoneLabel;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

}

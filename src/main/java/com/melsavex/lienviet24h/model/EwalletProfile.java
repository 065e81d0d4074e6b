/*
 * Holds six string values of a profile that Gson reads from and writes to JSON under the keys
 * named in the annotations, with plain getters and setters and no checks or derived values.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EwalletProfile {
    @Expose
    @SerializedName("avatar")
    private String avatar;
    @Expose
    @SerializedName("createDate")
    private String createDate;
    @Expose
    @SerializedName("ewalletName")
    private String ewalletName;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("userStatus")
    private String userStatus;

    public String getAvatar() {
        return avatar;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEwalletName() {
        return ewalletName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getUserStatus() {
        return userStatus;
    }

    /**
     * Each setter stores the value exactly as given, including null or an empty string, with no
     * validation or trimming.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEwalletName(String ewalletName) {
        this.ewalletName = ewalletName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserStatus(String userStatus) {
        this.userStatus = userStatus;
    }
}

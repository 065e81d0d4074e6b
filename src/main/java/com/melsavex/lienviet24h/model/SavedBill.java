/*
 * Holds one saved bill entry that Gson maps from JSON, combining provider, bank, product, input
 * and ownership fields in one flat object. Every field is a String, so ids, codes and statuses are
 * compared as text, and an absent key leaves its field null. No constructor is declared, so Gson
 * and code that uses new both start from all-null fields. Getters and setters pass values through
 * unchanged, and nothing here ties fields such as bankCode and bankName together.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavedBill {

    /**
     * avatar and icon are separate image keys, and either can be null.
     */
    @Expose
    @SerializedName("avatar")
    private String avatar;
    @Expose
    @SerializedName("bankCode")
    private String bankCode;
    @Expose
    @SerializedName("bankName")
    private String bankName;
    /**
     * This uses the same key name as BenefitBank's id field, but this class holds only the string
     * and looks nothing up.
     */
    @Expose
    @SerializedName("benefitBankId")
    private String benefitBankId;
    @Expose
    @SerializedName("billType")
    private String billType;
    @Expose
    @SerializedName("cityCode")
    private String cityCode;
    @Expose
    @SerializedName("icon")
    private String icon;
    /**
     * id is a string, so "007" and "7" count as different ids wherever they are compared with
     * equals.
     */
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * inputType and inputValue are stored as a pair without any check that the value matches the
     * type.
     */
    @Expose
    @SerializedName("inputType")
    private String inputType;
    @Expose
    @SerializedName("inputValue")
    private String inputValue;
    /**
     * lastValue and objectValue are opaque text with no parsing here.
     */
    @Expose
    @SerializedName("lastValue")
    private String lastValue;
    @Expose
    @SerializedName("objectValue")
    private String objectValue;
    @Expose
    @SerializedName("owner")
    private String owner;
    @Expose
    @SerializedName("productCode")
    private String productCode;
    @Expose
    @SerializedName("providerCode")
    private String providerCode;
    @Expose
    @SerializedName("providerName")
    private String providerName;
    /**
     * saveStatus is compared nowhere in this class, so the meaning of its values rests with the
     * caller.
     */
    @Expose
    @SerializedName("saveStatus")
    private String saveStatus;
    /**
     * owner and userId are separate keys, and nothing here requires them to agree.
     */
    @Expose
    @SerializedName("userId")
    private String userId;

    public String getAvatar() {
        return avatar;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBenefitBankId() {
        return benefitBankId;
    }

    public String getBillType() {
        return billType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getIcon() {
        return icon;
    }

    public String getId() {
        return id;
    }

    public String getInputType() {
        return inputType;
    }

    public String getInputValue() {
        return inputValue;
    }

    public String getLastValue() {
        return lastValue;
    }

    public String getObjectValue() {
        return objectValue;
    }

    public String getOwner() {
        return owner;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getSaveStatus() {
        return saveStatus;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Setters store any value given, null included, replacing what Gson parsed.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBenefitBankId(String benefitBankId) {
        this.benefitBankId = benefitBankId;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public void setLastValue(String lastValue) {
        this.lastValue = lastValue;
    }

    public void setObjectValue(String objectValue) {
        this.objectValue = objectValue;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setSaveStatus(String saveStatus) {
        this.saveStatus = saveStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

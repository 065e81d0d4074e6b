package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Transfer request body. Every field stays null until its setter is called, and only inputValue
 * can be read back.
 */
public class RecentProductSaveRequest extends BaseRequest {
    @SerializedName("accountEwallet")
    @Expose
    private String accountEwallet;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("objectValue")
    @Expose
    private String objectValue;
    /**
     * The key is "benefitBankid" with a lowercase "id", unlike "benefitBankId" in other requests.
     * JSON keys are case-sensitive, so keep each spelling as it is.
     */
    @SerializedName("benefitBankid")
    @Expose
    private String benefitBankid;
    @SerializedName("inputValue")
    @Expose
    private String inputValue;
    /**
     * Amount and day are plain Strings sent exactly as the caller sets them; this class does no
     * formatting or range check.
     */
    @SerializedName("transferAmount")
    @Expose
    private String transferAmount;
    @SerializedName("transferDay")
    @Expose
    private String transferDay;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("scheduleType")
    @Expose
    private String scheduleType;
    @SerializedName("providerCode")
    @Expose
    private String providerCode;
    @SerializedName("providerName")
    @Expose
    private String providerName;
    @SerializedName("billType")
    @Expose
    private String billType;
    /**
     * Boxed Long, so an unset id stays null rather than 0.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("productCode")
    @Expose
    private String productCode;
    @SerializedName("saveStatus")
    @Expose
    private String saveStatus;

    public void setId(Long id) {
        this.id = id;
    }

    public void setAccountEwallet(String accountEwallet) {
        this.accountEwallet = accountEwallet;
    }

    public void setBenefitBankid(String benefitBankid) {
        this.benefitBankid = benefitBankid;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObjectValue(String objectValue) {
        this.objectValue = objectValue;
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

    public void setScheduleType(String scheduleType) {
        this.scheduleType = scheduleType;
    }

    public void setTransferAmount(String transferAmount) {
        this.transferAmount = transferAmount;
    }

    public void setTransferDay(String transferDay) {
        this.transferDay = transferDay;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getInputValue() {
        return this.inputValue;
    }
}

package com.melsavex.lienviet24h.data.remote.dto.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.request.BaseRequest;

public class SaveAutoPaymentRequest extends BaseRequest {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("productCode")
    private String productCode;

    @Expose
    @SerializedName("saveStatus")
    private String saveStatus;

    @Expose
    @SerializedName("sourceObjectNumber")
    private String sourceObjectNumber;

    @Expose
    @SerializedName("requestCode")
    private String requestCode;

    @Expose
    @SerializedName("objectValue")
    private String objectValue;

    @Expose
    @SerializedName("benefitBankId")
    private String benefitBankId;

    @Expose
    @SerializedName("inputValue")
    private String inputValue;

    @Expose
    @SerializedName("transferAmount")
    private String transferAmount;

    @Expose
    @SerializedName("transferDay")
    private String transferDay;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("frequency")
    private String frequency;

    @Expose
    @SerializedName("productType")
    private String productType;

    public void setId(String id) {
        this.id = id;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSaveStatus(String saveStatus) {
        this.saveStatus = saveStatus;
    }

    public void setSourceObjectNumber(String sourceObjectNumber) {
        this.sourceObjectNumber = sourceObjectNumber;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public void setObjectValue(String objectValue) {
        this.objectValue = objectValue;
    }

    public void setBenefitBankId(String benefitBankId) {
        this.benefitBankId = benefitBankId;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public void setTransferAmount(String transferAmount) {
        this.transferAmount = transferAmount;
    }

    public void setTransferDay(String transferDay) {
        this.transferDay = transferDay;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }
}

/*
 * Holds nine string fields describing a bill: owner, providerName and providerCode, productCode,
 * billType, userId, status, and an inputValue with its inputType. There are setters but no
 * getters, so from Java the object is write-only and its content leaves only through
 * reflection-based serialization such as Gson's.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillPayRequest extends BaseRequest {
    @SerializedName("owner")
    @Expose
    private String owner;
    @SerializedName("providerName")
    @Expose
    private String providerName;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Stored as given next to inputType, and nothing here checks that the value matches the type.
     */
    @SerializedName("inputValue")
    @Expose
    private String inputValue;
    @SerializedName("inputType")
    @Expose
    private String inputType;
    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("productCode")
    @Expose
    private String productCode;
    @SerializedName("providerCode")
    @Expose
    private String providerCode;
    @SerializedName("billType")
    @Expose
    private String billType;

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

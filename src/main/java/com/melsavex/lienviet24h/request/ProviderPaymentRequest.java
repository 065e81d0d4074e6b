/*
 * Request body that names a category and a provider by code, plus a document type and its value.
 * All four are strings filled through setters and written by Gson.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProviderPaymentRequest extends BaseRequest {

    @Expose
    @SerializedName("type")     //loại giấy tờ.
    private String type;

    @Expose
    @SerializedName("value")    //giá trị số giấy tờ
    private String value;

    /**
     * This categoryCode is sent in the body. RequestHeader has its own categoryCode key, and the
     * two fields are independent of each other.
     */
    @Expose
    @SerializedName("categoryCode")
    private String categoryCode;

    @Expose
    @SerializedName("providerCode")
    private String providerCode;

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

/*
 * Describes an object and a quantity for a query: queryType and productCode, an objectCode,
 * objectType and objectValue, an amount and a quantity, and an extType with extValue. All nine
 * fields are strings with plain setters, so numeric values such as amount and quantity travel as
 * text.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjectQuantityRequest extends BaseRequest {
    @Expose
    @SerializedName("queryType")
    private String queryType;

    @Expose
    @SerializedName("productCode")
    private String productCode;


    @SerializedName("objectValue")
    @Expose
    private String objectValue;
    @SerializedName("amount")
    @Expose
    private String amount;
    @SerializedName("objectType")
    @Expose
    private String objectType;
    @SerializedName("extValue")
    @Expose
    private String extValue;
    @SerializedName("objectCode")
    @Expose
    private String objectCode;
    /**
     * A String, so a value such as "3" is sent quoted, and any parsing is left to the receiver.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    /**
     * Forms a pair with extValue, like objectType with objectValue, but nothing here requires both
     * of a pair to be set.
     */
    @SerializedName("extType")
    @Expose
    private String extType;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setExtType(String extType) {
        this.extType = extType;
    }

    public void setExtValue(String extValue) {
        this.extValue = extValue;
    }

    public void setObjectCode(String objectCode) {
        this.objectCode = objectCode;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setObjectValue(String objectValue) {
        this.objectValue = objectValue;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}

/*
 * Pairs a transactionId with a sourceObjectNumber. Both are Strings written under JSON names
 * matching the field names, and each is null until its setter is called.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SourceObjectRequest extends BaseRequest {
    @Expose
    @SerializedName("transactionId")
    private String transactionId;

    @Expose
    @SerializedName("sourceObjectNumber")
    private String sourceObjectNumber;

    public void setSourceObjectNumber(String sourceObjectNumber) {
        this.sourceObjectNumber = sourceObjectNumber;
    }


    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}

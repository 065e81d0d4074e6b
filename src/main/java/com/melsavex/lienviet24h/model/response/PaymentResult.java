/*
 * Payment outcome as read by Gson: a napasResult string, an amount string and an optional nested
 * ValidationError.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.ValidationError;

public class PaymentResult extends BaseResponse {
    @Expose
    @SerializedName("napasResult")
    private String napasResult;
    @Expose
    @SerializedName("vpcAmount")
    private String vpcAmount;
    /**
     * Null unless the JSON carries an error object, so callers test it before reading it.
     */
    @Expose
    @SerializedName("error")
    private ValidationError error;

    public ValidationError getError() {
        return error;
    }

    public String getNapasResult() {
        return napasResult;
    }

    public String getVpcAmount() {
        return vpcAmount;
    }
}

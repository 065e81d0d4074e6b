/*
 * Wraps a CustomerBasicInfo under "customerEditInfo". The edited profile travels as one nested
 * JSON object rather than as top-level fields.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.CustomerBasicInfo;

public class CustomerEditInfoRequest extends BaseRequest {
    @Expose
    @SerializedName("customerEditInfo")
    private CustomerBasicInfo customerEditInfo;

    public void setCustomerEditInfo(CustomerBasicInfo customerEditInfo) {
        this.customerEditInfo = customerEditInfo;
    }
}

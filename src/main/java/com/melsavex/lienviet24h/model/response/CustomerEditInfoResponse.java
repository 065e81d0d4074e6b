/*
 * Gson-mapped reply wrapping one CustomerProfile, read from the customerEditInfo key and returned
 * as parsed.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.CustomerProfile;

public class CustomerEditInfoResponse extends BaseResponse {
    @SerializedName("customerEditInfo")
    @Expose
    private CustomerProfile customerEditInfo;

    public CustomerProfile getCustomerEditInfo() {
        return customerEditInfo;
    }
}

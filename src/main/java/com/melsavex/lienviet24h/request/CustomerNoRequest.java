/*
 * Request body with the single customerNo key, which is set through the one setter and written by
 * Gson as a string.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerNoRequest extends BaseRequest {

    @Expose
    @SerializedName("customerNo")      //Số khách hàng

    private String customerNo;

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }
}

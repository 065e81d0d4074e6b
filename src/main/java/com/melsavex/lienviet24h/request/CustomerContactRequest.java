/*
 * Request body with a mobile phone, a user mobile and a customer name. The three strings are set
 * independently and serialized beside the inherited header.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerContactRequest extends BaseRequest {
    @SerializedName("mobilePhone")
    @Expose
    private String mobilePhone;
    /**
     * Separate key from mobilePhone; nothing here keeps the two in sync.
     */
    @SerializedName("userMobile")
    @Expose
    private String userMobile;
    @SerializedName("customerName")
    @Expose
    private String customerName;

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }
}

/*
 * Request body with the single mobilePhone key, which is set through its setter and written by
 * Gson as a string.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MobilePhoneRequest extends BaseRequest {
    @Expose
    @SerializedName("mobilePhone")
    private String mobilePhone;

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}

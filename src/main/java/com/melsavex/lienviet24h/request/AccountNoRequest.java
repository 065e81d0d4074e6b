/*
 * Wraps one account number under the JSON key "accountNo". With Gson's default settings, the key
 * is left out while the field is null.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountNoRequest extends BaseRequest {
    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }
}

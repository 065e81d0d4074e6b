/*
 * Pairs accountNo with cifNo, both strings set through setters. CifRequest sends cifNo under the
 * same key without the account.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CifAccountRequest extends BaseRequest {
    @SerializedName("accountNo")
    @Expose
    private String accountNo;
    @SerializedName("cifNo")
    @Expose
    private String cifNo;

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setCifNo(String cifNo) {
        this.cifNo = cifNo;
    }
}

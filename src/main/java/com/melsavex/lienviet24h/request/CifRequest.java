/*
 * Carries only cifNo, the same key CifAccountRequest sends together with accountNo.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CifRequest extends BaseRequest {

    @SerializedName("cifNo")
    @Expose
    private String cifNo;

    public void setCifNo(String cifNo) {
        this.cifNo = cifNo;
    }
}

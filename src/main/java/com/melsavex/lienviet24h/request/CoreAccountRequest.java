/*
 * Request body carrying only a core account number under the key coreAccountNo, beside the
 * BaseRequest header.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CoreAccountRequest extends BaseRequest {
    @SerializedName("coreAccountNo")
    @Expose
    private String coreAccountNo;

    public void setCoreAccountNo(String coreAccountNo) {
        this.coreAccountNo = coreAccountNo;
    }

}

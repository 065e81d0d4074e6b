/*
 * Wraps a single SavingsAccountDetail that Gson reads from the "coreAccount" JSON key; it is null
 * when the server omits that key.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.SavingsAccountDetail;

public class CoreAccountResponse extends BaseResponse {

    @Expose
    @SerializedName("coreAccount")
    private SavingsAccountDetail coreAccount;

    public SavingsAccountDetail getCoreAccount() {
        return coreAccount;
    }
}

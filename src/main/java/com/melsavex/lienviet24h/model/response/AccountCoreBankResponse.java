/*
 * Deserialized server reply that adds one string, read from the "accountCoreBank" key, to whatever
 * BaseResponse declares.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountCoreBankResponse extends BaseResponse {
    @Expose
    @SerializedName("accountCoreBank")
    private String accountCoreBank;

    public String getAccountCoreBank() {
        return accountCoreBank;
    }
}

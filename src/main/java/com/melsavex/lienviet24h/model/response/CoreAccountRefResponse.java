/*
 * Pairs a reference id from the "refId" key with the TermSavingsAccount list under "coreAccounts";
 * both come straight from Gson, and neither getter copies or checks them.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.TermSavingsAccount;

import java.util.List;

public class CoreAccountRefResponse extends BaseResponse {

    @Expose
    @SerializedName("refId")
    private String refId;

    @Expose
    @SerializedName("coreAccounts")
    private List<TermSavingsAccount> coreAccounts;

    public List<TermSavingsAccount> getCoreAccounts() {
        return coreAccounts;
    }

    public String getRefId() {
        return refId;
    }
}

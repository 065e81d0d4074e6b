package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.SavingsAccount3;

import java.util.List;

/**
 * Pairs coreAccounts with a refId rather than with a formatted total.
 */
public class CoreAccountRefResponse extends BaseResponse {

    @Expose
    @SerializedName("refId")
    private String refId;

    @Expose
    @SerializedName("coreAccounts")
    private List<SavingsAccount3> coreAccounts;

    public List<SavingsAccount3> getCoreAccounts() {
        return coreAccounts;
    }

    public String getRefId() {
        return refId;
    }
}

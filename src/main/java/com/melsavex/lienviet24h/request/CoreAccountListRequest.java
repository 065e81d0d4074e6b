/*
 * Sends a list of CoreAccountInfo entries under "coreAccount". The singular key name holds a JSON
 * array, and setCoreAccount keeps the list reference as passed.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.CoreAccountInfo;

import java.util.List;

public class CoreAccountListRequest extends BaseRequest {
    @Expose
    @SerializedName("coreAccount")
    private List<CoreAccountInfo> coreAccount;

    public void setCoreAccount(List<CoreAccountInfo> coreAccount) {
        this.coreAccount = coreAccount;
    }
}

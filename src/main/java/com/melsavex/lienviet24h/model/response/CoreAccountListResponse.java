package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.LinkedAccount;

import java.util.List;

public class CoreAccountListResponse extends BaseResponse {
    /**
     * The null initializer equals the default, so a missing accounts key still yields null.
     */
    @SerializedName("accounts")
    @Expose
    private List<LinkedAccount> accounts = null;

    public List<LinkedAccount> getAccounts() {
        return accounts;
    }
}

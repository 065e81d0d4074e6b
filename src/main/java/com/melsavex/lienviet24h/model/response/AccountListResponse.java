/*
 * Deserialized reply that adds a list of LinkedAccount entries, read from the "accounts" key, to
 * the fields of BaseResponse.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.LinkedAccount;

import java.util.List;

public class AccountListResponse extends BaseResponse {
    /**
     * The field stays null when the key is absent, so check for null before iterating.
     */
    @Expose
    @SerializedName("accounts")
    private List<LinkedAccount> accounts = null;

    public List<LinkedAccount> getAccounts() {
        return accounts;
    }
}

/*
 * Deserialized reply that adds the list under "accountTransResults" to the fields of BaseResponse.
 * The getter returns the stored list itself, so a caller who changes that list also changes this
 * object.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.AccountTransResult;

import java.util.List;

public class AccountTransactionsResponse extends BaseResponse {
    @Expose
    @SerializedName("accountTransResults")
    private List<AccountTransResult> accountTransResults;

    public List<AccountTransResult> getAccountTransResults() {
        return accountTransResults;
    }
}

/*
 * Gson-mapped reply that adds two lists of account cards to the BaseResponse fields. Both getters
 * return the parsed lists as they are.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.AccountCardResponse;

import java.util.List;

public class AccountCardsResponse extends BaseResponse {
    @SerializedName("accountCards")
    @Expose
    private List<AccountCardResponse> accountCards;

    @SerializedName("defaultAccountCards")
    @Expose
    private List<AccountCardResponse> defaultAccountCards;

    /**
     * The list is returned without a copy, and it stays null when the JSON has no accountCards
     * key.
     */
    public List<AccountCardResponse> getAccountCards() {
        return accountCards;
    }

    public List<AccountCardResponse> getDefaultAccountCards() {
        return defaultAccountCards;
    }
}

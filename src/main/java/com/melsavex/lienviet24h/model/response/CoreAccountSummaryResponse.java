/*
 * Pairs a preformatted total amount string with the TermSavingsAccount list under "coreAccounts".
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.TermSavingsAccount;

import java.util.List;

public class CoreAccountSummaryResponse extends BaseResponse {

    @SerializedName("formattedTotalAmount")
    @Expose
    private String formattedTotalAmount;

    /**
     * The explicit null is already the default; Gson overwrites it only when the JSON holds the
     * key, so the getter can still return null.
     */
    @SerializedName("coreAccounts")
    @Expose
    private List<TermSavingsAccount> coreAccounts = null;

    public List<TermSavingsAccount> getCoreAccounts() {
        return coreAccounts;
    }

    public String getFormattedTotalAmount() {
        return formattedTotalAmount;
    }
}

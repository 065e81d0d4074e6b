/*
 * Carries one AccountRef to add and a list of AccountRefs to remove, serialized as addCoreAccount
 * and removeCoreAccounts. Each side is set through its own setter, so either may stay null.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.AccountRef;

import java.util.List;

public class CoreAccountUpdateRequest extends BaseRequest {
    @Expose
    @SerializedName("addCoreAccount")
    private AccountRef addCoreAccount;
    @Expose
    @SerializedName("removeCoreAccounts")
    private List<AccountRef> removeCoreAccounts;

    public void setAddCoreAccount(AccountRef addCoreAccount) {
        this.addCoreAccount = addCoreAccount;
    }

    public void setRemoveCoreAccounts(List<AccountRef> removeCoreAccounts) {
        this.removeCoreAccounts = removeCoreAccounts;
    }
}

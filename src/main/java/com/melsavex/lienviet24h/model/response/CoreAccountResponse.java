package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.SavingsAccount2;

public class CoreAccountResponse extends BaseResponse {

    /**
     * Maps a single coreAccount object; an absent key leaves it null.
     */
    @Expose
    @SerializedName("coreAccount")
    private SavingsAccount2 coreAccount;

    public SavingsAccount2 getCoreAccount() {
        return coreAccount;
    }
}

package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountTransResult {

    @Expose
    @SerializedName("accountTransDetail")
    private AccountTransDetail accountTransDetail;

    @Expose
    @SerializedName("resultDesc")
    private String resultDesc;

    public AccountTransDetail getAccountTransDetail() {
        return accountTransDetail;
    }

    public String getResultDesc() {
        return resultDesc;
    }
}

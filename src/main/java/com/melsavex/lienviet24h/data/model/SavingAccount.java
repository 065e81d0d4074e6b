package com.melsavex.lienviet24h.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavingAccount {
    @Expose
    @SerializedName("accountNo")
    private String accountNo;


    @Expose
    @SerializedName("channel")
    private String channel;

    public String getChannel() {
        return channel;
    }

    public String getAccountNo() {
        return accountNo;
    }
}

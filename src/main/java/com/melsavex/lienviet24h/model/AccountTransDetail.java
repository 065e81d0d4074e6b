package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountTransDetail {

    @Expose
    @SerializedName("inputValue")
    private String inputValue;

    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("accountName")
    private String accountName;

    public String getInputValue() {
        return inputValue;
    }

    public String getAmount() {
        return amount;
    }

    public String getAccountName() {
        return accountName;
    }
}

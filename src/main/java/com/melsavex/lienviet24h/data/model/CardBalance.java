package com.melsavex.lienviet24h.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardBalance {

    @Expose
    @SerializedName("currentBalance")
    private String currentBalance;

    public String getCurrentBalance() {
        return currentBalance;
    }
}

package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Attribute {
    @Expose
    @SerializedName("orderNo")
    private int orderNo;

    public int getOrderNo() {
        return orderNo;
    }
}

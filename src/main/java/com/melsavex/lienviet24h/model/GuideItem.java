package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuideItem {
    @Expose
    @SerializedName("orderNo")
    private String orderNo;

    @Expose
    @SerializedName("name")
    private String name;


    @Expose
    @SerializedName("value")
    private String value;

    @Expose
    @SerializedName("type")
    private String type;

    public String getValue() {
        return value;
    }

    public String getType() {
        return type;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getName() {
        return name;
    }
}

package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cinema {

    @Expose
    @SerializedName("address")
    private String address;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("logo")
    private String logo;

    @Expose
    @SerializedName("provinceName")
    private String provinceName;

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getProvinceName() {
        return provinceName;
    }
}

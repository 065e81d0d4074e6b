package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProvinceDetail {

    @Expose
    @SerializedName("street")
    private String street;

    @Expose
    @SerializedName("streetName")
    private String streetName;

    @Expose
    @SerializedName("district")
    private String district;

    @Expose
    @SerializedName("city")
    private String city;

    @Expose
    @SerializedName("ward")
    private String ward;

    public String getStreet() {
        return street;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getDistrict() {
        return district;
    }

    public String getCity() {
        return city;
    }

    public String getWard() {
        return ward;
    }
}

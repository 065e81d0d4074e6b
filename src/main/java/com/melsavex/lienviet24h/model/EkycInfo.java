package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EkycInfo {

    @Expose
    @SerializedName("gender")
    private String gender;

    @Expose
    @SerializedName("area")
    private AreaAddress area;

    @Expose
    @SerializedName("placeId")
    private String placeId;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("addressLine")
    private String addressLine;

    public String getGender() {
        return gender;
    }

    public AreaAddress getArea() {
        return area;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getEmail() {
        return email;
    }

    public String getAddressLine() {
        return addressLine;
    }
}

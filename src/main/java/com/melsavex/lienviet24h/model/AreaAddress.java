package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AreaAddress {

    @Expose
    @SerializedName("areaName")
    private String areaName;

    @Expose
    @SerializedName("provinceName")
    private String provinceName;

    @Expose
    @SerializedName("districtName")
    private String districtName;

    @Expose
    @SerializedName("areaCode")
    private String areaCode;

    @Expose
    @SerializedName("precinctName")
    private String precinctName;

    @Expose
    @SerializedName("province")
    private String province;

    @Expose
    @SerializedName("placeId")
    private String placeId;

    public String getAreaName() {
        return areaName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getPrecinctName() {
        return precinctName;
    }

    public String getProvince() {
        return province;
    }

    public String getPlaceId() {
        return placeId;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }
}

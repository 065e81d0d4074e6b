package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataParam {

    @Expose
    @SerializedName("dataType")
    private String dataType;

    @Expose
    @SerializedName("dataValue")
    private String dataValue;

    public String getDataType() {
        return dataType;
    }

    public String getDataValue() {
        return dataValue;
    }

    public void setDataValue(String dataValue) {
        this.dataValue = dataValue;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
}

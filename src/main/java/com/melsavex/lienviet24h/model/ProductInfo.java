package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductInfo {

    @Expose
    @SerializedName("productCode")
    private String productCode;

    public String getProductCode() {
        return productCode;
    }

    @Override
    public String toString() {
        return productCode;
    }
}

package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Denomination {
    @Expose
    @SerializedName("order")
    private String order;


    @Expose
    @SerializedName("productCode")
    private String productCode;

    @Expose
    @SerializedName("options")
    private List<AmountDiscount> options;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("imageUrl")
    private String imageUrl;

    @Expose
    @SerializedName("description")
    private String description;

    public String getProductCode() {
        return productCode;
    }

    public List<AmountDiscount> getOptions() {
        return options;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getOrder() {
        return order;
    }
}

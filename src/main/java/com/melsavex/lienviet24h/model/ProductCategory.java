/*
 * Holds a product category code and name parsed by Gson.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductCategory {
    @Expose
    @SerializedName("productCategoryCode")
    private String productCategoryCode;
    @Expose
    @SerializedName("productCategoryName")
    private String productCategoryName;

    public String getProductCategoryCode() {
        return productCategoryCode;
    }

    public String getProductCategoryName() {
        return productCategoryName;
    }

    public void setProductCategoryCode(String productCategoryCode) {
        this.productCategoryCode = productCategoryCode;
    }

    public void setProductCategoryName(String productCategoryName) {
        this.productCategoryName = productCategoryName;
    }

    /**
     * Returns only the name, so anything that renders the object through toString, such as a
     * default list adapter, shows the name. A missing name gives null.
     */
    @Override
    public String toString() {
        return productCategoryName;
    }
}

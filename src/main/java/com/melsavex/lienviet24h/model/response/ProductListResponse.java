/*
 * Deserialized reply whose products come from the all-lowercase key "listproduct". A change in
 * casing would leave the list null.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.ProductInfo;

import java.util.List;

public class ProductListResponse extends BaseResponse {
    @Expose
    @SerializedName("listproduct")
    private List<ProductInfo> products;

    public List<ProductInfo> getProducts() {
        return products;
    }
}

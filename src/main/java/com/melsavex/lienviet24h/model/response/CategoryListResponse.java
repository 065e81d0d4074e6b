/*
 * Wraps the categoryList JSON array as ProductCategory objects; the getter returns the stored list
 * itself, so changes by callers alter this response.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.ProductCategory;

import java.util.List;

public class CategoryListResponse extends BaseResponse {
    @Expose
    @SerializedName("categoryList")
    private List<ProductCategory> categoryList;

    public List<ProductCategory> getCategoryList() {
        return categoryList;
    }
}

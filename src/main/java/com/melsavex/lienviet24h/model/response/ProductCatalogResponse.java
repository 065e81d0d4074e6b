/*
 * Gson-mapped reply with two lists, product categories and providers, that share the BillItem
 * element type.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.BillItem;

import java.util.List;

public class ProductCatalogResponse extends BaseResponse {
    /**
     * Because both lists use BillItem, code that renders one list can render the other without
     * changing type.
     */
    @SerializedName("productCategoryList")
    @Expose
    private List<BillItem> productCategoryList;

    @SerializedName("providerList")
    @Expose
    private List<BillItem> providerList;

    public List<BillItem> getProductCategoryList() {
        return productCategoryList;
    }

    public List<BillItem> getProviderList() {
        return providerList;
    }
}

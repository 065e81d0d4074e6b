/*
 * Maps the key "listProductRecently" to AutoPaymentInfo items. RecentProductListResponse reads the
 * same key as SavedBill.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.AutoPaymentInfo;

import java.util.List;

public class RecentProductsResponse extends BaseResponse {
    @Expose
    @SerializedName("listProductRecently")
    private List<AutoPaymentInfo> recentProducts;

    public List<AutoPaymentInfo> getRecentProducts() {
        return recentProducts;
    }

}

/*
 * Reads "listProductRecently" into SavedBill items. RecentProductsResponse maps the same key to
 * AutoPaymentInfo instead.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.SavedBill;

import java.util.List;

public class RecentProductListResponse extends BaseResponse {
    @Expose
    @SerializedName("listProductRecently")
    private List<SavedBill> recentProducts;

    public List<SavedBill> getRecentProducts() {
        return recentProducts;
    }

}

/*
 * Deserializes favouriteProductList into ServiceMenuItem entries; the list is null when the key is
 * missing and is handed out by reference, not copied.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.ServiceMenuItem;

import java.util.List;

public class FavouriteProductResponse extends BaseResponse {
    @Expose
    @SerializedName("favouriteProductList")
    private List<ServiceMenuItem> favouriteProductList;

    public List<ServiceMenuItem> getFavouriteProductList() {
        return favouriteProductList;
    }
}

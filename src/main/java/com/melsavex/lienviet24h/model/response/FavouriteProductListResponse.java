package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.ServiceMenuItem;

import java.util.List;

/**
 * This class will used to parse JSON result returned from server
 */
public class FavouriteProductListResponse extends BaseResponse {

    /**
     * Each entry parses as a ServiceMenuItem, and a missing key leaves the list null.
     */
    @Expose
    @SerializedName("favouriteProductList")
    private List<ServiceMenuItem> favouriteProductList;

    public List<ServiceMenuItem> getFavouriteProductList() {
        return favouriteProductList;
    }
}

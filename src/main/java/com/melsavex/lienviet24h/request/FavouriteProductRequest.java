package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.FavouriteProduct;

public class FavouriteProductRequest extends BaseRequest {
    @Expose
    @SerializedName("favouriteProduct")
    private FavouriteProduct favouriteProduct;

    /**
     * Keeps the reference. The nested FavouriteProduct is serialized by its own field annotations.
     */
    public void setFavouriteProduct(FavouriteProduct favouriteProduct) {
        this.favouriteProduct = favouriteProduct;
    }
}

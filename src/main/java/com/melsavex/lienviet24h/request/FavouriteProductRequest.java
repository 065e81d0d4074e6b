package com.melsavex.lienviet24h.request;

import com.melsavex.lienviet24h.data.db.model.ProductDbItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;


public class FavouriteProductRequest extends BaseRequest {
    @Expose
    @SerializedName("favouriteProduct")
    private ProductDbItem favouriteProduct;

    /**
     * Keeps the reference. The nested ProductDbItem is serialized by its own field annotations.
     */
    public void setFavouriteProduct(ProductDbItem favouriteProduct) {
        this.favouriteProduct = favouriteProduct;
    }
}

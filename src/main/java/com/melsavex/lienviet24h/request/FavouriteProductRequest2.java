package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.FavouriteProduct;

import java.util.List;

/**
 * Sends the whole list under favouriteProductList. A null list omits the key, and an empty list
 * sends [].
 */
public class FavouriteProductRequest2 extends BaseRequest {
@Expose(serialize = true)
@SerializedName("favouriteProductList")
private List<FavouriteProduct> favouriteProductList;

public FavouriteProductRequest2() {
        }

public void setFavouriteProductList(List<FavouriteProduct> favouriteProductList) {
        this.favouriteProductList = favouriteProductList;
        }
        }

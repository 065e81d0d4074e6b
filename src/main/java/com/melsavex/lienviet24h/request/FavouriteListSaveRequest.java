package com.melsavex.lienviet24h.request;

import com.melsavex.lienviet24h.data.db.model.ProductDbItem;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Sends the whole list under favouriteProductList. A null list omits the key, and an empty list
 * sends [].
 */
public class FavouriteListSaveRequest extends BaseRequest {
@Expose(serialize = true)
@SerializedName("favouriteProductList")
private List<ProductDbItem> favouriteProductList;

public FavouriteListSaveRequest() {
        }

public void setFavouriteProductList(List<ProductDbItem> favouriteProductList) {
        this.favouriteProductList = favouriteProductList;
        }
        }

package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.ProviderItem;

import java.util.List;

/**
 * Reads "providerList" into providers. The list is null rather than empty when the key is missing.
 */
public class FavouriteProviderListResponse extends BaseResponse {
    @Expose
    @SerializedName("providerList")
    private List<ProviderItem> providers;

    public List<ProviderItem> getProviders() {
        return providers;
    }
}

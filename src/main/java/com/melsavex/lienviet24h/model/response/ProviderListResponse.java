/*
 * Maps the providerList array onto ProviderInfo objects; the list is null if the key is missing
 * and is returned by reference.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.ProviderInfo;

import java.util.List;

public class ProviderListResponse extends BaseResponse {
    @Expose
    @SerializedName("providerList")
    private List<ProviderInfo> providerList;

    public List<ProviderInfo> getProviderList() {
        return providerList;
    }
}

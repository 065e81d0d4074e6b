/*
 * Carries data, key and merchantSiteId strings. Unlike the other requests here, its fields are
 * package-private rather than private. Classes in this package can therefore read or assign them
 * directly without going through the setters.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataKeyRequest extends BaseRequest {
    @Expose
    @SerializedName("data")
    String data;
    @Expose
    @SerializedName("key")
    String key;
    @Expose
    @SerializedName("merchantSiteId")
    String merchantSiteId;

    public void setData(String data) {
        this.data = data;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setMerchantSiteId(String merchantSiteId) {
        this.merchantSiteId = merchantSiteId;
    }
}

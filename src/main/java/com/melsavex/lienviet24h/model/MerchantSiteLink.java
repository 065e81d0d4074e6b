package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model pairing a merchant site id with its URL. Both fields stay null when their key is
 * missing from the JSON.
 */
public class MerchantSiteLink {
    @Expose
    @SerializedName("merchantSiteId")
    private String merchantSiteId;

    @Expose
    @SerializedName("merchantSiteUrl")
    private String merchantSiteUrl;


    public String getMerchantSiteId() {
        return merchantSiteId;
    }

    public void setMerchantSiteId(String merchantSiteId) {
        this.merchantSiteId = merchantSiteId;
    }

    public String getMerchantSiteUrl() {
        return merchantSiteUrl;
    }

    public void setMerchantSiteUrl(String merchantSiteUrl) {
        this.merchantSiteUrl = merchantSiteUrl;
    }
}

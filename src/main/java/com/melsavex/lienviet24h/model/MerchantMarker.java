/*
 * Pairs a SiteInfo, decoded from the nested merchantInfo object, with an int position that Gson
 * reads from JSON.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantMarker {
    @Expose
    @SerializedName("merchantInfo")
    private SiteInfo merchantInfo;
    /**
     * Because this is an int, a missing key leaves 0, which reads the same as a real position of
     * 0.
     */
    @Expose
    @SerializedName("position")
    private int position;

    public SiteInfo getMerchantInfo() {
        return merchantInfo;
    }

    public int getPosition() {
        return position;
    }

    public void setMerchantInfo(SiteInfo merchantInfo) {
        this.merchantInfo = merchantInfo;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}

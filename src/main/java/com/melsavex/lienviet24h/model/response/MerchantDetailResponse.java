package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.SiteInfo;

/**
 * Wraps a single SiteInfo under the "merchant" key, which is null if the key is absent.
 */
public class MerchantDetailResponse extends BaseResponse {
    @SerializedName("merchant")
    @Expose
    private SiteInfo merchant;

    public SiteInfo getMerchant() {
        return merchant;
    }
}

/*
 * Carries the SiteInfo list that Gson reads from the "merchant" JSON key, which getMerchant
 * returns as is.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.SiteInfo;

import java.util.List;

public class MerchantListResponse extends BaseResponse {
    @Expose
    @SerializedName("merchant")
    private List<SiteInfo> merchant;

    public List<SiteInfo> getMerchant() {
        return merchant;
    }
}

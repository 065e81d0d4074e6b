/*
 * Maps the merchant array to MerchantSite objects; getMerchants returns that list by reference, or
 * null if the key is missing.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.MerchantSite;

import java.util.List;

public class MerchantResponse extends BaseResponse {
    @Expose
    @SerializedName("merchant")
    private List<MerchantSite> merchant;

    public List<MerchantSite> getMerchants() {
        return merchant;
    }
}

/*
 * Holds the merchant site URL and id, a confirmation message and a popup flag, all set by Gson and
 * read via getters.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MerchantSiteInfo extends BaseResponse {
    @Expose
    @SerializedName("merchantSiteUrl")
    private String merchantSiteUrl;
    @Expose
    @SerializedName("merchantSiteId")
    private String merchantSiteId;
    @Expose
    @SerializedName("confirmMessage")
    private String confirmMessage;
    /**
     * Boxed Boolean: null when the key is absent, and unboxing it in a condition then throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("showConfirmPopup")
    private Boolean showConfirmPopup;

    public String getConfirmMessage() {
        return confirmMessage;
    }

    public String getMerchantSiteId() {
        return merchantSiteId;
    }

    public String getMerchantSiteUrl() {
        return merchantSiteUrl;
    }

    public Boolean getShowConfirmPopup() {
        return showConfirmPopup;
    }

}

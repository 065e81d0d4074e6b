/*
 * Carries promotionType and pmId, two strings set separately. Either one may stay null, and
 * nothing here relates one to the other.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PromotionRequest extends BaseRequest {

    @SerializedName("promotionType")
    @Expose
    private String promotionType;
    @SerializedName("pmId")
    @Expose
    private String pmId;

    public void setPmId(String pmId) {
        this.pmId = pmId;
    }

    public void setPromotionType(String promotionType) {
        this.promotionType = promotionType;
    }
}

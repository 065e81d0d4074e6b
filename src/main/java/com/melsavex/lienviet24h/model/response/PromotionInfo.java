/*
 * Combines a promotion value kept as a string with a list of BillDisplayField entries under the
 * qrAttribute key; the getter returns that list without copying.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.BillDisplayField;

import java.util.List;

public class PromotionInfo extends BaseResponse {
    @Expose
    @SerializedName("promotionValue")
    private String promotionValue;
    @Expose
    @SerializedName("qrAttribute")
    private List<BillDisplayField> qrAttribute;

    public String getPromotionValue() {
        return promotionValue;
    }

    public List<BillDisplayField> getQrAttribute() {
        return qrAttribute;
    }
}

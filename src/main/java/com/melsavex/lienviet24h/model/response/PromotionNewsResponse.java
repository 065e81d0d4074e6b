/*
 * Deserialized promotion news reply: a PromotionNews list, a DataParam list under "pmUnview", and
 * an int refId.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.DataParam;
import com.melsavex.lienviet24h.model.PromotionNews;

import java.util.List;

public class PromotionNewsResponse extends BaseResponse {
    @Expose
    @SerializedName("promotionNews")
    private List<PromotionNews> promotionNews;

    /**
     * Null if the key is absent. The getter exposes the stored list directly.
     */
    @Expose
    @SerializedName("pmUnview")
    private List<DataParam> pmUnview;

    /**
     * An int, so a missing key gives 0, and a fractional or non-numeric value makes Gson throw.
     */
    @Expose
    @SerializedName("refId")
    private int refId;

    public List<DataParam> getPmUnview() {
        return pmUnview;
    }

    public List<PromotionNews> getPromotionNews() {
        return promotionNews;
    }

    public int getRefId() {
        return refId;
    }
}

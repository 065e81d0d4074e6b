/*
 * Deserialized reply carrying a list of PolicyItem from "luckyDrawRemains". The list is null when
 * the key is absent.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.PolicyItem;

import java.util.List;

public class LuckyDrawRemainsResponse extends BaseResponse {
    @Expose
    @SerializedName("luckyDrawRemains")
    private List<PolicyItem> luckyDrawRemains;

    public List<PolicyItem> getLuckyDrawRemains() {
        return luckyDrawRemains;
    }
}

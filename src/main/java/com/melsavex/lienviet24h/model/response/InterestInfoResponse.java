/*
 * Reads listInterestInfo as InterestRateItem entries; like the other list wrappers here, a missing
 * key gives null and the getter exposes the same list.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.InterestRateItem;

import java.util.List;

public class InterestInfoResponse extends BaseResponse {
    @Expose
    @SerializedName("listInterestInfo")
    private List<InterestRateItem> listInterestInfo;

    public List<InterestRateItem> getListInterestInfo() {
        return listInterestInfo;
    }
}

package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.InterestRate2;

import java.util.List;

public class InterestInfoResponse extends BaseResponse {
    @Expose
    @SerializedName("listInterestInfo")
    private List<InterestRate2> listInterestInfo;

    /**
     * Returns the stored list, not a copy. Null when "listInterestInfo" is missing.
     */
    public List<InterestRate2> getListInterestInfo() {
        return listInterestInfo;
    }
}

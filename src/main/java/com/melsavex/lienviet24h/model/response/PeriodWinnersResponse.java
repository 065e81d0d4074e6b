/*
 * Deserialized reply whose "periodWinnerCustomers" key maps to the shorter field periodWinners.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.LuckyDrawResult;

import java.util.List;

public class PeriodWinnersResponse extends BaseResponse {
    /**
     * Null when the key is absent. The getter returns the stored list itself.
     */
    @Expose
    @SerializedName("periodWinnerCustomers")
    private List<LuckyDrawResult> periodWinners;

    public List<LuckyDrawResult> getPeriodWinners() {
        return periodWinners;
    }
}

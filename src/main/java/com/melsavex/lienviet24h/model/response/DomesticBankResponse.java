/*
 * Maps the domesticBankList array to BankInfo objects; an absent key leaves the list null, not
 * empty, so callers must check before iterating.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.BankInfo;

import java.util.List;

public class DomesticBankResponse extends BaseResponse {
    @Expose
    @SerializedName("domesticBankList")
    private List<BankInfo> domesticBankList;

    public List<BankInfo> getDomesticBankList() {
        return domesticBankList;
    }
}

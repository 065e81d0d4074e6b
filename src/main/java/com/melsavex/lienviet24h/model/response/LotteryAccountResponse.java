/*
 * Deserializes lotteryAccountInfos into CompanyAccount objects; the getter returns the stored list
 * itself, which is null if the server omitted the key.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.CompanyAccount;

import java.util.List;

public class LotteryAccountResponse extends BaseResponse {
    @Expose
    @SerializedName("lotteryAccountInfos")
    private List<CompanyAccount> lotteryAccountInfos;

    public List<CompanyAccount> getLotteryAccountInfos() {
        return lotteryAccountInfos;
    }
}

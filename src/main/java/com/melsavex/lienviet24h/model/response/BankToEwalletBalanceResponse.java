package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Same single "ewlCreditBalance" string as EwlCreditBalanceInfo and EwlCreditBalanceDetail, so
 * keep their keys in step.
 */
public class BankToEwalletBalanceResponse extends BaseResponse {
    @Expose
    @SerializedName("ewlCreditBalance")
    private String ewlCreditBalance;

    public String getEwlCreditBalance() {
        return ewlCreditBalance;
    }
}

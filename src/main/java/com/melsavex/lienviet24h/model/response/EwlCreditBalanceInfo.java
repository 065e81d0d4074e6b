package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The balance is kept as a string. This class is identical in shape to BankToEwalletBalanceResponse.
 */
public class EwlCreditBalanceInfo extends BaseResponse{
    @Expose
    @SerializedName("ewlCreditBalance")
    private String ewlCreditBalance;

    public String getEwlCreditBalance() {
        return ewlCreditBalance;
    }
}

/*
 * Holds a list of SavingsInterestOption entries together with a refId string, both filled by Gson;
 * the getters return the stored values, null for any key the server omits.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.SavingsInterestOption;

import java.util.List;

public class SavingsInterestResponse extends BaseResponse {
    @Expose
    @SerializedName("savingsInterest")
    private List<SavingsInterestOption> savingsInterest;
    @Expose
    @SerializedName("refId")
    private String refId;

    public String getRefId() {
        return refId;
    }

    public List<SavingsInterestOption> getSavingsInterest() {
        return savingsInterest;
    }
}

/*
 * Reads loanDetail as a single LoanInfo object, so a JSON array under that key would fail to
 * deserialize here.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.LoanInfo;

public class LoanDetailResponse extends BaseResponse {
    @Expose
    @SerializedName("loanDetail")
    private LoanInfo loanDetail;

    public LoanInfo getLoanDetail() {
        return loanDetail;
    }
}

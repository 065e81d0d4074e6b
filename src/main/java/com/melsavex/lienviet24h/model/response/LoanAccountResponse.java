package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.LoanPaymentInfo;

/**
 * A single object under "loanAccount", unlike the list under the same key in LoanSummaryResponse
 * and LoanAdvisoryResponse.
 */
public class LoanAccountResponse extends BaseResponse {
    @Expose
    @SerializedName("loanAccount")
    private LoanPaymentInfo loanAccount;

    public LoanPaymentInfo getLoanAccount() {
        return loanAccount;
    }
}

/*
 * Holds three amounts that Gson reads from the keys "loanPaymentAmount", "feeLoanPaymentAmount"
 * and "loanPrepaymentAmount".
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanPaymentResponse extends BaseResponse {

    /**
     * A primitive long, as are the other two amounts, so an absent or null key reads as 0, and
     * callers cannot tell that apart from a real zero.
     */
    @Expose
    @SerializedName("loanPaymentAmount")
    private long loanPaymentAmount;

    @Expose
    @SerializedName("feeLoanPaymentAmount")
    private long feeLoanPaymentAmount;

    @Expose
    @SerializedName("loanPrepaymentAmount")
    private long loanPrepaymentAmount;

    public long getFeeLoanPaymentAmount() {
        return feeLoanPaymentAmount;
    }

    public long getLoanPaymentAmount() {
        return loanPaymentAmount;
    }

    public long getLoanPrepaymentAmount() {
        return loanPrepaymentAmount;
    }
}

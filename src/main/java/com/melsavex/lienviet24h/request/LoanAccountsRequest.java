/*
 * Request body pairing an OTP with a list of LoanSavingsInfo entries, serialized under the keys
 * otp and loanAccounts. The list reference is stored as passed, and a null list stays null.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.LoanSavingsInfo;

import java.util.List;

public class LoanAccountsRequest extends BaseRequest {

    @Expose
    @SerializedName("otp")
    private String otp;
    @Expose
    @SerializedName("loanAccounts")
    private List<LoanSavingsInfo> loanAccounts;

    public void setLoanAccounts(List<LoanSavingsInfo> loanAccounts) {
        this.loanAccounts = loanAccounts;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}

/*
 * Loan summary that Gson fills from JSON: a customer name, disbursement and debt account strings,
 * a usage field, and a list of LoanInfo entries. Unlike most responses here it also has setters
 * for the four strings, so code can overwrite them after parsing; the list has only a getter.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoanInfoResponse extends BaseResponse {
    @Expose
    @SerializedName("customerName")
    private String customerName;
    @Expose
    @SerializedName("useLoan")
    private String useLoan;
    @Expose
    @SerializedName("disbursementAccount")
    private String disbursementAccount;
    @Expose
    @SerializedName("debtAccount")
    private String debtAccount;
    /**
     * Same loanDetail key as LoanDetailResponse but typed as a list, so here the server must send
     * an array.
     */
    @Expose
    @SerializedName("loanDetail")
    private List<com.melsavex.lienviet24h.model.LoanInfo> loanDetail;

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDebtAccount(String debtAccount) {
        this.debtAccount = debtAccount;
    }

    public void setDisbursementAccount(String disbursementAccount) {
        this.disbursementAccount = disbursementAccount;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDebtAccount() {
        return debtAccount;
    }

    public String getDisbursementAccount() {
        return disbursementAccount;
    }

    public List<com.melsavex.lienviet24h.model.LoanInfo> getLoanDetails() {
        return loanDetail;
    }

    public String getUseLoan() {
        return useLoan;
    }

    public void setUseLoan(String useLoan) {
        this.useLoan = useLoan;
    }
}

package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanInfo extends BaseResponse {

    @Expose
    @SerializedName("customerName")
    private String customerName;

    @Expose
    @SerializedName("disbursementAccount")
    private String disbursementAccount;

    @Expose
    @SerializedName("debtAccount")
    private String debtAccount;

    @Expose
    @SerializedName("useLoan")
    private String useLoan;

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDisbursementAccount(String disbursementAccount) {
        this.disbursementAccount = disbursementAccount;
    }

    public void setDebtAccount(String debtAccount) {
        this.debtAccount = debtAccount;
    }

    public void setUseLoan(String useLoan) {
        this.useLoan = useLoan;
    }
}

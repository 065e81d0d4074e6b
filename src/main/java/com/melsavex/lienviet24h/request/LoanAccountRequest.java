/*
 * Request body for a loan operation. It carries source ids, a list of LoanSavingsInfo entries
 * under "loanAccounts" and a list of LoanPurpose entries under "loanPurposes". Only the debit and
 * credit source ids have getters, so only those two can be read back by other code; the rest are
 * set and then serialized.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.LoanPurpose;
import com.melsavex.lienviet24h.model.LoanSavingsInfo;

import java.util.List;

public class LoanAccountRequest extends BaseRequest {
    /**
     * debtSourceId and debitSourceId are distinct JSON keys in separate fields, and setting one
     * does not fill the other.
     */
    @Expose
    @SerializedName("debtSourceId")
    private String debtSourceId;


    @Expose
    @SerializedName("debitSourceId")        /* Source ID của tài khoản trả nợ */

    private String debitSourceId;

    @Expose
    @SerializedName("creditSourceId")

    private String creditSourceId;

    /**
     * Both list setters store the list as given without copying it, so Gson writes whatever the
     * list holds at serialization time.
     */
    @Expose
    @SerializedName("loanAccounts")
    private List<LoanSavingsInfo> loanAccounts;

    @Expose
    @SerializedName("loanPurposes")    /* Mục đích vay */
    private List<LoanPurpose> loanPurposes;

    public void setLoanAccounts(List<LoanSavingsInfo> loanAccounts) {
        this.loanAccounts = loanAccounts;
    }

    public String getCreditSourceId() {
        return creditSourceId;
    }

    public String getDebitSourceId() {
        return debitSourceId;
    }


    public void setCreditSourceId(String creditSourceId) {
        this.creditSourceId = creditSourceId;
    }

    public void setDebitSourceId(String debitSourceId) {
        this.debitSourceId = debitSourceId;
    }

    public void setLoanPurposes(List<LoanPurpose> loanPurposes) {
        this.loanPurposes = loanPurposes;
    }

    public void setDebtSourceId(String debtSourceId) {
        this.debtSourceId = debtSourceId;
    }
}

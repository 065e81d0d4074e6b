/*
 * Request body naming a debit account, a string debit amount, a numeric total and a list of
 * TransferDetail entries. The account, the amount and the list can be read back through getters.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.TransferDetail;

import java.util.List;

public class CreditTransferRequest extends BaseRequest {
    @SerializedName("debitAmount")
    @Expose
    private String debitAmount;
    @SerializedName("debitAccountNo")
    @Expose
    private String debitAccountNo;

    /**
     * Primitive long, so it defaults to 0 and is never null, unlike debitAmount, which is a string
     * and starts null.
     */
    @SerializedName("totalAmount")
    @Expose
    private long totalAmount;

    /**
     * Stored by reference, and the getter returns that same list object.
     */
    @SerializedName("creditTransDetails")
    @Expose
    private List<TransferDetail> creditTransDetails;

    public void setTotalAmount(long totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setDebitAccountNo(String debitAccountNo) {
        this.debitAccountNo = debitAccountNo;
    }

    public String getDebitAccountNo() {
        return this.debitAccountNo;
    }

    public String getDebitAmount() {
        return this.debitAmount;
    }

    public void setCreditTransDetails(List<TransferDetail> creditTransDetails) {
        this.creditTransDetails = creditTransDetails;
    }

    public List<TransferDetail> getCreditTransDetails() {
        return this.creditTransDetails;
    }

    public void setDebitAmount(String debitAmount) {
        this.debitAmount = debitAmount;
    }
}

/*
 * Gathers a debit account, a total amount, a receiving account, a description and a list of
 * BillInfo entries into one batch payment body. The debit account doubles as the header value
 * through createHeader. The total is held as a plain String that the caller supplies, and the
 * class does not compute it from billInfos.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.BillInfo;

import java.util.List;

public class BillBatchPaymentRequest  extends BaseRequest{
    @Expose
    @SerializedName("debitAccountNo")
    private String debitAccountNo;

    @Expose
    @SerializedName("totalAmount")
    private String totalAmount;

    @Expose
    @SerializedName("receiveAccount")
    private String receiveAccount;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * setBillInfos stores the list reference as given. Gson writes it as a JSON array, and under
     * default settings drops the key while the list is null.
     */
    @Expose
    @SerializedName("billInfos")
    private List<BillInfo> billInfos;

    /**
     * Returns debitAccountNo, the same value getDebitAccountNo exposes.
     */
    @Override
    public String createHeader() {
        return debitAccountNo;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setBillInfos(List<BillInfo> billInfos) {
        this.billInfos = billInfos;
    }

    public void setReceiveAccount(String receiveAccount) {
        this.receiveAccount = receiveAccount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setDebitAccountNo(String debitAccountNo) {
        this.debitAccountNo = debitAccountNo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDebitAccountNo() {
        return debitAccountNo;
    }

    public String getDescription() {
        return description;
    }
}

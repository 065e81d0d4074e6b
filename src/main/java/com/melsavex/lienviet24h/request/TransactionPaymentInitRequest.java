package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.BillInfo;
import com.melsavex.lienviet24h.model.Promotion;

import java.util.List;

/**
 * Bill payment body. debitAccountNo and totalAmount have getters so callers can read them back
 * after building.
 */
public class TransactionPaymentInitRequest extends BaseRequest {
    @Expose
    @SerializedName("phoneNumber")
    private String phoneNumber;

    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    @SerializedName("debitAccountNo")
    @Expose
    private String debitAccountNo;
    @SerializedName("receiveAccount")
    @Expose
    private String receiveAccount;
    /**
     * totalAmount is a String, and nothing here checks that it matches the bills in billInfos.
     */
    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The key is spelled "promocy". Both lists start as null, and in JSON a null list differs from
     * an empty one.
     */
    @SerializedName("promocy")
    @Expose
    private List<Promotion> promocy = null;
    @SerializedName("billInfos")
    @Expose
    private List<BillInfo> billInfos = null;

    public void setBillInfos(List<BillInfo> billInfos) {
        this.billInfos = billInfos;
    }

    public String getDebitAccountNo() {
        return this.debitAccountNo;
    }

    public String getTotalAmount() {
        return this.totalAmount;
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

    public void setPromocy(List<Promotion> promocy) {
        this.promocy = promocy;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getDescription() {
        return description;
    }
}

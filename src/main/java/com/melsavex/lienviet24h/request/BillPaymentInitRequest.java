package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.BillSummary;

import java.util.List;

/**
 * billInfos here holds BillSummary items, while BillBatchPaymentRequest sends BillInfo items under
 * the same key.
 */
public class BillPaymentInitRequest extends BaseRequest {
    @Expose
    @SerializedName("billInfos")
    private List<BillSummary> billInfos;

    /**
     * tk trích nợ
     */
    @Expose
    @SerializedName("debitAccountNo")
    private String debitAccountNo;

    @Expose
    @SerializedName("merchantSiteId")
    private String merchantSiteId;

    @Expose
    @SerializedName("customerCode")
    private String customerCode;

    /**
     * The list is stored by reference, not copied. An empty list still sends an empty JSON array.
     */
    public void setBillInfos(List<BillSummary> billInfos) {
        this.billInfos = billInfos;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setDebitAccountNo(String debitAccountNo) {
        this.debitAccountNo = debitAccountNo;
    }

    public void setMerchantSiteId(String merchantSiteId) {
        this.merchantSiteId = merchantSiteId;
    }
}

/*
 * Holds the four string fields of a bill payment call: otp, customerCode, merchantSiteId and the
 * account to debit. There are setters only, and any field left unset stays null.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillPaymentRequest extends BaseRequest {
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("customerCode")
    @Expose
    private String customerCode;
    @SerializedName("merchantSiteId")
    @Expose
    private String merchantSiteId;
    /**
     * A String rather than a number, so leading zeros in an account number are kept.
     */
    @SerializedName("debitAccountNo")
    @Expose
    private String debitAccountNo;

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setDebitAccountNo(String debitAccountNo) {
        this.debitAccountNo = debitAccountNo;
    }

    public void setMerchantSiteId(String merchantSiteId) {
        this.merchantSiteId = merchantSiteId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}

/*
 * Carries a QR payment: the qrCode, amount, tip amount, voucher code, debit account, description
 * and payment type. The amounts stay Strings, so the class never adds the tip to the amount, and
 * any total is left to whoever reads the request. Every field has its own setter, with no getters
 * and no createHeader override.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QrPaymentRequest extends BaseRequest {
    /**
     * Holds whatever string setQrCode receives; nothing here parses or checks it.
     */
    @Expose
    @SerializedName("qrCode")
    private String qrCode;
    /**
     * Số tiền chi
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    /**
     * Số tiền tip
     */
    @Expose
    @SerializedName("tipAmount")
    private String tipAmount;
    /**
     * Voucher code
     */
    @Expose
    @SerializedName("voucherCode")
    private String voucherCode;
    /**
     * Số tài khoản trích Nợ
     */
    @Expose
    @SerializedName("debitAccountNo")
    private String debitAccountNo;
    /**
     * Lời nhắn của khách hàng
     */
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Loại chi tiêu
     */
    @Expose
    @SerializedName("paymentType")
    private String paymentType;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDebitAccountNo(String debitAccountNo) {
        this.debitAccountNo = debitAccountNo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public void setTipAmount(String tipAmount) {
        this.tipAmount = tipAmount;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }
}

/*
 * Carries a QR code, a voucher code and a debit amount as three Strings in a Gson request body.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QrVoucherRequest extends BaseRequest {
@Expose(serialize = true)
@SerializedName("qrCode")
private String qrCode;

@Expose(serialize = true)
@SerializedName("voucherCode")
private String voucherCode;

/**
 * debitAmount is a String, so no numeric parsing or range check is done here.
 */
@Expose(serialize = true)
@SerializedName("debitAmount")
private String debitAmount;

public void setDebitAmount(String debitAmount) {
        this.debitAmount = debitAmount;
        }

public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
        }

public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
        }
        }

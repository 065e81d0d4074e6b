/*
 * Pairs a bank account number with a bank OTP. Neither field has a getter, so their values leave
 * the object only when Gson serializes it.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankOtpRequest extends BaseRequest {
    @Expose
    @SerializedName("bankAccountNo")
    private String bankAccountNo;

    @Expose
    @SerializedName("bankOtp")
    private String bankOtp;

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public void setBankOtp(String bankOtp) {
        this.bankOtp = bankOtp;
    }
}

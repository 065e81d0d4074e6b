/*
 * Carries a customer number, an account number, a typed amount and an OTP in one Gson-serialized
 * body. The account number is also the header value, returned through createHeader.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountAmountOtpRequest extends BaseRequest {
    @Expose
    @SerializedName("cifNo")
    private String cifNo;
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("inputAmount")
    private String inputAmount;
    @Expose
    @SerializedName("otp")
    private String otp;

    /**
     * Returns accountNo, which stays null until setAccountNo is called. No other getter for the
     * account number exists, so this is the only read access to it.
     */
    @Override
    public String createHeader() {
        return accountNo;
    }

    public String getCifNo() {
        return cifNo;
    }

    public String getInputAmount() {
        return inputAmount;
    }

    public String getOtp() {
        return otp;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setCifNo(String cifNo) {
        this.cifNo = cifNo;
    }

    public void setInputAmount(String inputAmount) {
        this.inputAmount = inputAmount;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}

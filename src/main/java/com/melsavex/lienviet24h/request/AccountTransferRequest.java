/*
 * Request body for an account-to-account transfer. The caller fills the debit account, credit
 * account and amount through the setters, and Gson writes each one under its key, together with
 * any fields inherited from BaseRequest.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountTransferRequest extends BaseRequest {

    @Expose
    @SerializedName("debitAccountNo")
    private String debitAccountNo;          //Số tài khoản nguồn

    @Expose
    @SerializedName("creditAccountNo")
    private String creditAccountNo;       //Số tài khoản thụ hưởng.

    /**
     * The amount is kept as a String, so Gson writes it as a JSON string in exactly the format the
     * caller gave, not as a number.
     */
    @Expose
    @SerializedName("amount")

    private String amount;                  //Số tiền chuyển khoản.


    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreditAccountNo(String creditAccountNo) {
        this.creditAccountNo = creditAccountNo;
    }

    public void setDebitAccountNo(String debitAccountNo) {
        this.debitAccountNo = debitAccountNo;
    }

}

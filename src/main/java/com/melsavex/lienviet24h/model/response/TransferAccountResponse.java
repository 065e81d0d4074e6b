/*
 * Holds four Strings from a transfer account reply: the credit account number, name and phone, and
 * the debit account number, each mapped by Gson from the key of the same name. Its three credit
 * fields use the same keys as those in TransferLookupResponse, and the getters return values
 * unconverted.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferAccountResponse extends BaseResponse {

    @Expose
    @SerializedName("creditAccountNo")
    private String creditAccountNo;

    @Expose
    @SerializedName("creditName")
    private String creditName;

    @Expose
    @SerializedName("creditPhone")
    private String creditPhone;

    @Expose
    @SerializedName("debitAccountNo")
    private String debitAccountNo;

    public String getCreditAccountNo() {
        return creditAccountNo;
    }

    public String getCreditName() {
        return creditName;
    }

    public String getCreditPhone() {
        return creditPhone;
    }

    public String getDebitAccountNo() {
        return debitAccountNo;
    }
}

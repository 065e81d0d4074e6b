/*
 * Carries an encryption key and an input value alongside a debit account number and a credit
 * number, all four as Strings in a Gson request body. Each stays null until its setter is called.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferAccountsSimpleRequest extends BaseRequest {
    @Expose
    @SerializedName("encryptionKey")
    private String encryptionKey;

    @Expose
    @SerializedName("inputValue")
    private String inputValue;

@Expose(serialize = true)
@SerializedName("debitAccountNo")
private String debitAccountNo;

@Expose(serialize = true)
@SerializedName("creditNumber")
private String creditNumber;

public TransferAccountsSimpleRequest() {
        }

public void setCreditNumber(String creditNumber) {
        this.creditNumber = creditNumber;
        }

public void setDebitAccountNo(String debitAccountNo) {
        this.debitAccountNo = debitAccountNo;
        }        

    public void setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }
}

/*
 * Pairs a debit account number with a credit number as two Strings in a Gson request body; each
 * stays null until set.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferAccountsRequest extends BaseRequest {
@Expose(serialize = true)
@SerializedName("debitAccountNo")
private String debitAccountNo;

/**
 * creditNumber is a separate key from debitAccountNo; nothing here checks that the two differ.
 */
@Expose(serialize = true)
@SerializedName("creditNumber")
private String creditNumber;

public void setCreditNumber(String creditNumber) {
        this.creditNumber = creditNumber;
        }

public void setDebitAccountNo(String debitAccountNo) {
        this.debitAccountNo = debitAccountNo;
        }
        }

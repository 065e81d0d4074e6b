/*
 * Describes a POS transaction for a Gson request body: a nested TransferInput written as a JSON
 * object under accountTrans, plus an amount, a POS id and a transaction id as Strings.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.TransferInput;

public class PosTransactionRequest extends BaseRequest {
/**
 * Held by reference, so later changes to the TransferInput appear when the request is serialized.
 */
@Expose(serialize = true)
@SerializedName("accountTrans")
private TransferInput accountTrans;

/**
 * The amount is a String, so no numeric check happens here.
 */
@Expose(serialize = true)
@SerializedName("amount")
private String amount;

@Expose(serialize = true)
@SerializedName("posId")
private String posId;

@Expose(serialize = true)
@SerializedName("transactionId")
private String transactionId;

public void setAccountTrans(TransferInput accountTrans) {
        this.accountTrans = accountTrans;
        }

public void setAmount(String amount) {
        this.amount = amount;
        }

public void setPosId(String posId) {
        this.posId = posId;
        }

public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
        }
        }

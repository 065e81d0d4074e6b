/*
 * Request body holding a nested TransferInput and a fee type string. The getter returns the same
 * TransferInput object that was set, so changes made to it afterwards appear in the serialized
 * body.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.TransferInput;

public class FeeRequest extends BaseRequest {
    @SerializedName("accountTrans")
    @Expose
    private TransferInput accountTrans;
    @SerializedName("amountFeeType")
    @Expose
    private String amountFeeType;

    public void setAccountTrans(TransferInput accountTrans) {
        this.accountTrans = accountTrans;
    }

    public void setAmountFeeType(String amountFeeType) {
        this.amountFeeType = amountFeeType;
    }

    public TransferInput getAccountTrans() {
        return accountTrans;
    }
}

/*
 * Holds one bank identifier, written to JSON as "bankId" and set only through setBankId.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankIdRequest extends BaseRequest {
    @Expose
    @SerializedName("bankId")
    private String bankId;

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }
}

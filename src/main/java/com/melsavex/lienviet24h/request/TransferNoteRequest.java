/*
 * Request body with an amount and a free-text note, both strings set through setters. The amount
 * keeps whatever text format the caller gives it.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferNoteRequest extends BaseRequest {

    @Expose
    @SerializedName("amount")

    private String amount;

    @Expose
    @SerializedName("note")

    private String note;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setNote(String note) {
        this.note = note;
    }

}

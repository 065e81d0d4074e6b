/*
 * Sends a single inputValue string, the key BillPayRequest also uses beside inputType and its
 * other bill fields.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InputValueRequest extends BaseRequest {
    @SerializedName("inputValue")
    @Expose
    private String inputValue;

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }
}

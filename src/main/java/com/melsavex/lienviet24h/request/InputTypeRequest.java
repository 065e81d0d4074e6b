/*
 * Sends one inputType string and overrides createHeader to return that same string, so the header
 * is null until setInputType runs.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InputTypeRequest extends BaseRequest {

    @SerializedName("inputType")
    @Expose
    private String inputType;

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    @Override
    public String createHeader() {
        return inputType;
    }
}

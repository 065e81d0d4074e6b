/*
 * Sends a savingsType string and an isNewFunction flag. The flag is a primitive boolean, so it is
 * always written and defaults to false when never set.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavingsTypeRequest extends BaseRequest {

    @SerializedName("isNewFunction")
    @Expose
    private boolean isNewFunction;
    @SerializedName("savingsType")
    @Expose
    private String savingsType;

    public void setIsNewFunction(boolean isNewFunction) {
        this.isNewFunction = isNewFunction;
    }

    public void setSavingsType(String savingsType) {
        this.savingsType = savingsType;
    }
}

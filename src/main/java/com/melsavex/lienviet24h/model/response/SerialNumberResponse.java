/*
 * Carries a single serialNumber string read by Gson, null when the key is not present.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SerialNumberResponse extends BaseResponse {
    @Expose
    @SerializedName("serialNumber")
    private String serialNumber;

    public String getSerialNumber() {
        return serialNumber;
    }
}

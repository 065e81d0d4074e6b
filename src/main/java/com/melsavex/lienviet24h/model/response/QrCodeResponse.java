/*
 * Deserialized reply carrying one "qrCode" string, stored and returned unchanged.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QrCodeResponse extends BaseResponse {
    @Expose
    @SerializedName("qrCode")
    private String qrCode;

    public String getQrCode() {
        return qrCode;
    }
}

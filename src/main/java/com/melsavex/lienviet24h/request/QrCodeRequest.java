/*
 * Sends one qrCode string, stored exactly as passed to setQrCode and not parsed.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QrCodeRequest extends BaseRequest {
    @SerializedName("qrCode")
    @Expose
    private String qrCode;

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }
}

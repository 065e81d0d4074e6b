package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Returns the QR payload exactly as sent under "qrCode", with no decoding here.
 */
public class PersonalQrCodeResponse extends BaseResponse {
    @SerializedName("qrCode")
    @Expose
    private String qrCode;

    public String getQrCode() {
        return qrCode;
    }
}

package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Declares the same single bonusCode key as UserGiftRequest.
 */
public class BonusCodeInquiryRequest extends BaseRequest {

    @Expose
    @SerializedName("bonusCode")    // Mã code giới thiệu.

    private String bonusCode;

    public void setBonusCode(String bonusCode) {
        this.bonusCode = bonusCode;
    }

}

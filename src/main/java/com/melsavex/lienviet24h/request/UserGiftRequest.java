package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Carries a single bonus code on top of the BaseRequest fields.
 */
public class UserGiftRequest extends BaseRequest {

    @Expose
    @SerializedName("bonusCode")
    private String bonusCode;       // Mã code ưu đãi

    public void setBonusCode(String bonusCode) {
        this.bonusCode = bonusCode;
    }



}

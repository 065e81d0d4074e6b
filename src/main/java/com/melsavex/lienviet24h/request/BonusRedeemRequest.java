/*
 * Adds only a bonusCode string, the key that BonusCodeRequest and LuckyActionRequest also send.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BonusRedeemRequest extends BaseRequest {
    @SerializedName("bonusCode")
    @Expose
    private String bonusCode;

    public void setBonusCode(String bonusCode) {
        this.bonusCode = bonusCode;
    }
}

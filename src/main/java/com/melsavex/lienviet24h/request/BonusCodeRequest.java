/*
 * Wraps one bonusCode string, and BonusRedeemRequest declares the same field and key, so their own
 * fields serialize the same way.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BonusCodeRequest extends BaseRequest {
    @SerializedName("bonusCode")
    @Expose
    private String bonusCode;

    public void setBonusCode(String bonusCode) {
        this.bonusCode = bonusCode;
    }
}

/*
 * Sends an actionType with a luckyId and a bonusCode, all strings set on their own. The bonusCode
 * key matches the one that BonusCodeRequest and BonusRedeemRequest send.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LuckyActionRequest extends BaseRequest {

    @SerializedName("actionType")
    @Expose
    private String actionType;
    @SerializedName("luckyId")
    @Expose
    private String luckyId;
    @SerializedName("bonusCode")
    @Expose
    private String bonusCode;

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setBonusCode(String bonusCode) {
        this.bonusCode = bonusCode;
    }

    public void setLuckyId(String luckyId) {
        this.luckyId = luckyId;
    }
}

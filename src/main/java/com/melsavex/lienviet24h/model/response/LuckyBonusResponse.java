/*
 * Deserialized lucky-draw bonus reply with six string fields: the detail, a next-draw parameter,
 * an id, and a policy's code, value and group. All are returned exactly as sent, with no parsing.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LuckyBonusResponse extends BaseResponse {
    @Expose
    @SerializedName("detail")
    private String detail;

    /**
     * An opaque string that is stored and returned unchanged. Nothing here interprets it.
     */
    @Expose
    @SerializedName("nextDrawParam")
    private String nextDrawParam;

    @Expose
    @SerializedName("luckyId")
    private String luckyId;

    @Expose
    @SerializedName("bonusPolicyCode")
    private String bonusPolicyCode;

    /**
     * Kept as a string even when it holds a number, so callers must parse it before any
     * arithmetic.
     */
    @Expose
    @SerializedName("bonusPolicyValue")
    private String bonusPolicyValue;

    @Expose
    @SerializedName("bonusGroup")
    private String bonusGroup;

    public String getBonusGroup() {
        return bonusGroup;
    }

    public String getBonusPolicyCode() {
        return bonusPolicyCode;
    }

    public String getBonusPolicyValue() {
        return bonusPolicyValue;
    }

    public String getLuckyId() {
        return luckyId;
    }

    public String getDetail() {
        return detail;
    }

    public String getNextDrawParam() {
        return nextDrawParam;
    }
}

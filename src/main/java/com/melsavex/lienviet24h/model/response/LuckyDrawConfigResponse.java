/*
 * Lucky-draw configuration: two counters, a list of BonusPolicy gifts, three image strings and
 * four link strings. Everything is read once by Gson and exposed only through getters.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.BonusPolicy;

import java.util.List;

public class LuckyDrawConfigResponse extends BaseResponse {
    /**
     * Primitive int, so a missing key reads as 0, not null. A fractional or non-numeric value
     * makes Gson throw.
     */
    @Expose
    @SerializedName("counter")
    private int counter;

    /**
     * Same int rules as counter: absent means 0.
     */
    @Expose
    @SerializedName("coinCounter")
    private int coinCounter;

    /**
     * Null when the key is absent. The getter hands out the stored list, not a copy.
     */
    @Expose
    @SerializedName("luckyDrawGifts")
    private List<BonusPolicy> luckyDrawGifts;

    /**
     * The three image values are stored as plain strings, with no validation of their form.
     */
    @Expose
    @SerializedName("backgroundImage")
    private String backgroundImage;

    @Expose
    @SerializedName("circleImage")
    private String circleImage;

    @Expose
    @SerializedName("arrowImage")
    private String arrowImage;

    /**
     * The four link strings are returned verbatim and may each be null if their key is missing.
     */
    @Expose
    @SerializedName("prizeLink")
    private String prizeLink;

    @Expose
    @SerializedName("ruleLink")
    private String ruleLink;
    @Expose
    @SerializedName("noMoreTurnLink")
    private String noMoreTurnLink;
    @Expose
    @SerializedName("giveTurnLink")
    private String giveTurnLink;

    public String getArrowImage() {
        return arrowImage;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getCircleImage() {
        return circleImage;
    }

    public int getCoinCounter() {
        return coinCounter;
    }

    public int getCounter() {
        return counter;
    }

    public String getGiveTurnLink() {
        return giveTurnLink;
    }

    public List<BonusPolicy> getLuckyDrawGifts() {
        return luckyDrawGifts;
    }

    public String getNoMoreTurnLink() {
        return noMoreTurnLink;
    }

    public String getPrizeLink() {
        return prizeLink;
    }

    public String getRuleLink() {
        return ruleLink;
    }
}

/*
 * Holds the CardInfo list that Gson maps from the "scratchCardInfos" key; getScratchCardInfos
 * returns it unchanged, or null when the key is absent.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.CardInfo;

import java.util.List;

public class ScratchCardListResponse extends BaseResponse {

    @Expose
    @SerializedName("scratchCardInfos")
    List<CardInfo> scratchCardInfos;

    public List<CardInfo> getScratchCardInfos() {
        return scratchCardInfos;
    }
}

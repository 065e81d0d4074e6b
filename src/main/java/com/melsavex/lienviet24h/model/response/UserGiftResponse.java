/*
 * Deserialized reply that maps the singular key "userGift" to a GiftInfo list. The list is null
 * when the key is absent.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.GiftInfo;

import java.util.List;

public class UserGiftResponse extends BaseResponse {
    @Expose
    @SerializedName("userGift")
    private List<GiftInfo> userGifts;

    public List<GiftInfo> getUserGifts() {
        return userGifts;
    }
}

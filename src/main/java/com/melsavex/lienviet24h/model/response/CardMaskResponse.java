/*
 * Carries one string from the cardMask key, null when the server omits it.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardMaskResponse extends BaseResponse {
    @Expose
    @SerializedName("cardMask")
    private String cardMask;

    public String getCardMask() {
        return cardMask;
    }
}

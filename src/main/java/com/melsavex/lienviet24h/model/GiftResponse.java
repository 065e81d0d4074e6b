/*
 * Wraps the JSON object whose "payload" key Gson maps to GiftData. The result is null when that
 * key is absent.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftResponse {
    @Expose
    @SerializedName("payload")
    private GiftData giftModel;

    public GiftData getGiftModel() {
        return giftModel;
    }

    public void setGiftModel(GiftData giftModel) {
        this.giftModel = giftModel;
    }
}

/*
 * Carries two CardAccount lists that Gson maps from the JSON keys "listCardDefault" and
 * "listCard"; the class does not merge them, and either getter returns null when its key is
 * absent.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.CardAccount;

import java.util.List;

public class CardListResponse extends BaseResponse {

    @SerializedName("listCardDefault")
    @Expose
    private List<CardAccount> listCardDefault;

    @SerializedName("listCard")
    @Expose
    private List<CardAccount> listCard;

    public List<CardAccount> getListCard() {
        return listCard;
    }

    public List<CardAccount> getListCardDefault() {
        return listCardDefault;
    }
}

/*
 * Carries the data Gson maps from one JSON response: a banner string, two AttributeInfo lists
 * under "bhdHelp" and "bhdTermUser", a Cinema list and a price string. The getters return each
 * field as parsed, so any list is null when its key is absent, and the price is kept as a String.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.AttributeInfo;
import com.melsavex.lienviet24h.model.Cinema;

import java.util.List;

public class CinemaInfoResponse extends BaseResponse {

    @Expose
    @SerializedName("banner")
    private String banner;

    @Expose
    @SerializedName("bhdHelp")
    private List<AttributeInfo> bhdHelp;

    @Expose
    @SerializedName("bhdTermUser")
    private List<AttributeInfo> bhdTermUser;

    @Expose
    @SerializedName("cinema")
    private List<Cinema> cinema;

    @Expose
    @SerializedName("price")
    private String price;

    public String getBanner() {
        return banner;
    }

    public List<AttributeInfo> getBhdHelp() {
        return bhdHelp;
    }

    public List<AttributeInfo> getBhdTermUser() {
        return bhdTermUser;
    }

    public List<Cinema> getCinema() {
        return cinema;
    }

    public String getPrice() {
        return price;
    }
}

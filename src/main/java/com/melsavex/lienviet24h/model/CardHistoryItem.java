package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardHistoryItem {

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("viewType")
    private int viewType;

    @Expose
    @SerializedName("location")
    private String location;

    @Expose
    @SerializedName("time")
    private String time;

    @Expose
    @SerializedName("billAmount")
    private String billAmount;

    public CardHistoryItem(String date) {
        this.date = date;
        this.viewType = 0;
    }

    public CardHistoryItem(String time, String location, String billAmount) {
        this.time = time;
        this.location = location;
        this.billAmount = billAmount;
        this.viewType = 1;
    }

    public String getDate() {
        return date;
    }

    public int getViewType() {
        return viewType;
    }

    public String getLocation() {
        return location;
    }

    public String getTime() {
        return time;
    }

    public String getBillAmount() {
        return billAmount;
    }
}

/*
 * Holds one bus trip offer as read from JSON under the keys named in each annotation. Fares, times
 * and ratings stay strings, so any arithmetic or formatting needs a conversion first.
 */
package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;

public class BusTrip {
    @SerializedName("queryId")
    public String queryId;

    @SerializedName("dataId")
    public String dataId;

    @SerializedName("companyName")
    public String companyName;

    @SerializedName("vehicleType")
    public String vehicleType;

    @SerializedName("facilities")
    public String facilities;

    /**
     * The only numeric field here; when the JSON key is absent, Gson leaves it at 0.
     */
    @SerializedName("duration")
    public int duration;

    @SerializedName("fareOriginal")
    public String fareOriginal;

    @SerializedName("fareDiscount")
    public String fareDiscount;

    @SerializedName("departureTime")
    public String departureTime;

    @SerializedName("rateOverall")
    public String rateOverall;

    @SerializedName("rateComment")
    public String rateComment;

    @SerializedName("fromName")
    public String fromName;

    @SerializedName("toName")
    public String toName;
}

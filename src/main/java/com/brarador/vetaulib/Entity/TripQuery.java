/*
 * One trip search entry with endpoints, date and a selection flag.
 */
package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;

public class TripQuery  {
    /**
     * Public and also reached through getSelected and setSelected; it has no SerializedName.
     */
    public boolean selected;

    @SerializedName("queryId")
    public String queryId;

    @SerializedName("fromPoint")
    public String fromPoint;

    @SerializedName("fromName")
    public String fromName;

    @SerializedName("toPoint")
    public String toPoint;

    @SerializedName("toName")
    public String toName;

    @SerializedName("departureDate")
    public String departureDate;

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean s) {
        selected = s;
    }

    /**
     * The only constructor, copying every argument as given. There is no no-argument constructor,
     * so each instance gets all seven values up front.
     */
    public TripQuery(String queryId,
                     String fromPoint,
                     String fromName,
                     String toPoint,
                     String toName,
                     String departureDate,
                     boolean selected) {
        this.queryId = queryId;
        this.fromPoint = fromPoint;
        this.fromName = fromName;
        this.toPoint = toPoint;
        this.toName = toName;
        this.departureDate = departureDate;
        this.selected = selected;
    }

}

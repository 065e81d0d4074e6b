/*
 * Pairs a distance and its display text, both read by Gson from JSON, with an ImageView that the
 * caller attaches.
 */
package com.melsavex.lienviet24h.model;

import android.widget.ImageView;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DistanceInfo {

    @SerializedName("displayDistance")
    @Expose
    private String displayDistance;
    /**
     * A long, so a missing key leaves 0 rather than null.
     */
    @SerializedName("distance")
    @Expose
    private long distance;

    /**
     * Has no Gson annotations and is set only through setIconChoose.
     */
    private ImageView iconChoose;

    public String getDisplayDistance() {
        return displayDistance;
    }

    public long getDistance() {
        return distance;
    }

    public ImageView getIconChoose() {
        return iconChoose;
    }

    public void setDisplayDistance(String displayDistance) {
        this.displayDistance = displayDistance;
    }

    public void setDistance(long distance) {
        this.distance = distance;
    }

    public void setIconChoose(ImageView iconChoose) {
        this.iconChoose = iconChoose;
    }
}

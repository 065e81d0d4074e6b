/*
 * One station read from JSON, with local selection and position state.
 */
package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;

public class StationInfo {
    @SerializedName("id")
    public String id;

    @SerializedName("address")
    public String address;

    @SerializedName("name")
    public String name;

    @SerializedName("time_arrival")
    public String timeArrival;


    private boolean selected;

    /**
     * Stays -1 until setIndex is called, so -1 means no position has been assigned yet.
     */
    private int index = -1;

    public boolean getSelected() {
        return selected;
    }

    public int getIndex() {
        return index;
    }

    public void setSelected(boolean s) {
        this.selected = s;
    }

    public void setIndex(int i) {
        index = i;
    }
}

/*
 * Describes one train car for a query result, read from JSON. Its seat list is not part of that
 * JSON and has to be attached separately after parsing.
 */
package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CarPlan {
    @SerializedName("toaTempId")
    public String toaTempId;

    @SerializedName("doQueryId")
    public String doQueryId;

    @SerializedName("doQueryDataId")
    public String doQueryDataId;

    @SerializedName("toaNo")
    public String toaNo;

    @SerializedName("toaSo")
    public String toaSo;

    /**
     * Read as an int from the "toaXeLayout" key; 0 when the key is absent.
     */
    @SerializedName("toaXeLayout")
    public int layout;

    @SerializedName("toaXeDienGiai")
    public String description;

    /**
     * Transient, so Gson neither reads nor writes it; it stays null until code assigns a list.
     */
    public transient ArrayList<SeatDetail> seats;
}

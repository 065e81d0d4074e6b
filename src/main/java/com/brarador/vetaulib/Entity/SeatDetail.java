/*
 * One seat as read from JSON, plus a local selection flag. The copy constructor and copyFrom carry
 * the same nine fields, so a snapshot can be taken and later written back into an existing object.
 */
package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;

public class SeatDetail {
    @SerializedName("name")
    public String name;

    @SerializedName("gheToa")
    public String toaSeat;

    @SerializedName("price")
    public String price;

    @SerializedName("maPT")
    public int personType;

    @SerializedName("soGhe")
    public int seatNumber;

    @SerializedName("id")
    public int id;

    @SerializedName("seatTempID")
    public String seatTempId;

    @SerializedName("toaTempId")
    public String toaTempId;

    /**
     * Has no SerializedName; it starts false in the first constructor only when the argument is
     * false.
     */
    public boolean selected = false;

    /**
     * Leaves seatTempId and toaTempId null; only the copy paths and JSON parsing fill them.
     */
    public SeatDetail(String name,
                      String toaSeat,
                      String price,
                      int personType,
                      int seatNumber,
                      boolean selected,
                      int id) {
        this.name = name;
        this.toaSeat = toaSeat;
        this.price = price;
        this.personType = personType;
        this.selected = selected;
        this.seatNumber = seatNumber;
        this.id = id;
    }
    /**
     * Builds an independent object with all nine fields, so changing the copy's selection leaves
     * the source alone.
     */
    public SeatDetail(SeatDetail other) {
        this.name = other.name;
        this.toaSeat = other.toaSeat;
        this.price = other.price;
        this.personType = other.personType;
        this.selected = other.selected;
        this.seatNumber = other.seatNumber;
        this.id = other.id;
        this.seatTempId = other.seatTempId;
        this.toaTempId = other.toaTempId;
    }

    /**
     * Overwrites this object in place, so every holder of this reference sees the new values. Any
     * field added later must be copied here and in the copy constructor alike.
     */
    public void copyFrom(SeatDetail other) {
        this.name = other.name;
        this.toaSeat = other.toaSeat;
        this.price = other.price;
        this.personType = other.personType;
        this.selected = other.selected;
        this.seatNumber = other.seatNumber;
        this.id = other.id;
        this.seatTempId = other.seatTempId;
        this.toaTempId = other.toaTempId;
    }
}

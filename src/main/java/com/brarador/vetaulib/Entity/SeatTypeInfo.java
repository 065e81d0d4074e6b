/*
 * Describes a seat type: its description, its code and the group it belongs to, each read from the
 * named JSON key.
 */
package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;

public class SeatTypeInfo {
    @SerializedName("dienGiai")
    public String description;

    @SerializedName("maLoaiCho")
    public String seatTypeCode;

    @SerializedName("nhomCho")
    public String seatGroup;
}

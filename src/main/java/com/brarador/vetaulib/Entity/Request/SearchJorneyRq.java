/*
 * Search request for a journey: the end points, outbound and return dates, trip type, seat type
 * and four integer counts, added to the inherited BaseRq fields.
 */
package com.brarador.vetaulib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SearchJorneyRq extends BaseRq {

    /**
     * Ten positional arguments with several Strings and ints next to each other, so the call site
     * must follow this exact order; nothing is validated.
     */
    public SearchJorneyRq(String frompoint, String topoint, String ngaydi, String ngayve, String triptype, int adt, int chd, int old, String seatType,int std) {
        this.frompoint = frompoint;
        this.topoint = topoint;
        this.ngaydi = ngaydi;
        this.ngayve = ngayve;
        this.triptype = triptype;
        this.adt = adt;
        this.chd = chd;
        this.old = old;
        this.seatType = seatType;
        this.std = std;
    }

    @SerializedName("frompoint")
    @Expose(serialize = true, deserialize = false)
    public String frompoint;
    @SerializedName("topoint")
    @Expose(serialize = true, deserialize = false)
    public String topoint;
    @SerializedName("ngaydi")
    @Expose(serialize = true, deserialize = false)
    public String ngaydi;
    @SerializedName("ngayve")
    @Expose(serialize = true, deserialize = false)
    public String ngayve;
    @SerializedName("triptype")
    @Expose(serialize = true, deserialize = false)
    public String triptype;
    /**
     * Each int field is always serialized, so a count of zero is sent as, for example, "chd":0,
     * while a null String field is left out under Gson's defaults.
     */
    @SerializedName("adt")
    @Expose(serialize = true, deserialize = false)
    public int adt;
    @SerializedName("chd")
    @Expose(serialize = true, deserialize = false)
    public int chd;
    @SerializedName("old")
    @Expose(serialize = true, deserialize = false)
    public int old;
    @SerializedName("seatType")
    @Expose(serialize = true, deserialize = false)
    public String seatType;
    @SerializedName("std")
    @Expose(serialize = true, deserialize = false)
    public int std;

}

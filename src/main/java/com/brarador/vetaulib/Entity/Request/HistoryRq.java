/*
 * Request body for a history query, made of a trip type, maCtau, an arrival date and a booking
 * code, serialized alongside the BaseRq fields.
 */
package com.brarador.vetaulib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HistoryRq extends BaseRq {
    /**
     * Each string is stored unchecked; arrivedDate is sent in whatever format the caller passes.
     * With Gson's default settings, a null argument leaves its key out of the JSON.
     */
    public HistoryRq(String triptype, String maCtau, String arrivedDate, String bookCode) {
        this.triptype = triptype;
        this.maCtau = maCtau;
        this.arrivedDate = arrivedDate;
        this.bookCode = bookCode;
    }

    @SerializedName("triptype")
    @Expose(serialize =true,deserialize = false)
    public String triptype;

    @SerializedName("maCtau")
    @Expose(serialize =true,deserialize = false)
    public String maCtau;

    @SerializedName("arrivedDate")
    @Expose(serialize =true,deserialize = false)
    public String arrivedDate;

    @SerializedName("bookCode")
    @Expose(serialize =true,deserialize = false)
    public String bookCode;
}

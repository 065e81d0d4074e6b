/*
 * Request body that names one booking to look up, by its bookid and paycode, on top of the
 * inherited session fields.
 */
package com.brarador.vetaulib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailHistoryRq extends BaseRq {
    /**
     * Stores both arguments as given, without checks; the inherited BaseRq fields are still null
     * afterwards.
     */
    public DetailHistoryRq(String bookid, String paycode) {
        this.bookid = bookid;
        this.paycode = paycode;
    }

    @SerializedName("bookid")
    @Expose(serialize = true, deserialize = false)
    public String bookid;

    @SerializedName("paycode")
    @Expose(serialize = true, deserialize = false)
    public String paycode;
}

/*
 * Request body that asks for one trip's details by its dataId, on top of the inherited BaseRq
 * fields.
 */
package com.brarador.vetaulib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripDetailRq extends BaseRq {
    @SerializedName("dataId")
    @Expose(serialize = true, deserialize = false)
    public String dataId;

    public TripDetailRq(String dataId) {
        this.dataId = dataId;
    }
}

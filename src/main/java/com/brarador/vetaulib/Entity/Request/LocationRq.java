/*
 * Request body that carries one search keyword plus the inherited BaseRq fields.
 */
package com.brarador.vetaulib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationRq extends BaseRq {
    public LocationRq(String keyword) {
        this.keyword = keyword;
    }

    @SerializedName("keyword")
    @Expose(serialize = true, deserialize = false)
    public String keyword;
}

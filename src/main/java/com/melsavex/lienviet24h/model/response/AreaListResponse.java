/*
 * Carries the list of AreaAddress entries that Gson maps from the JSON key "area", on top of what
 * BaseResponse declares.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.AreaAddress;

import java.util.List;

public class AreaListResponse extends BaseResponse {

    @Expose
    @SerializedName("area")
    private List<AreaAddress> area;

    public List<AreaAddress> getArea() {
        return area;
    }
}

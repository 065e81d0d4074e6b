/*
 * Gson-mapped reply carrying the list of user guide items, returned as parsed and null when the
 * key is absent.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.GuideItem;

import java.util.List;

public class UserGuideResponse extends BaseResponse {
    @SerializedName("userGuides")
    @Expose
    private List<GuideItem> userGuides;

    public List<GuideItem> getUserGuides() {
        return userGuides;
    }
}

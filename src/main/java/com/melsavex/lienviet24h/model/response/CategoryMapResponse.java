/*
 * Although the key is named "categoryMap", Gson reads a JSON array here into a List of
 * SiteCategory, which getCategoryMap returns unchanged.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.SiteCategory;

import java.util.List;

public class CategoryMapResponse extends BaseResponse {

    @Expose
    @SerializedName("categoryMap")
    private List<SiteCategory> categoryMap;

    public List<SiteCategory> getCategoryMap() {
        return categoryMap;
    }
}

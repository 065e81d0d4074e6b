/*
 * Request body carrying a single categoryCode, serialized under the same key, on top of whatever
 * BaseRequest supplies.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryRequest extends BaseRequest {
    @Expose
    @SerializedName("categoryCode")
    private String categoryCode;

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }
}

/*
 * Deserialized package reply: a code, a name and a list of CategoryCode read from
 * "categoryPackages".
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.CategoryCode;

import java.util.List;

public class PackageResponse extends BaseResponse {
    @Expose
    @SerializedName("packageCode")
    private String packageCode;

    @Expose
    @SerializedName("packageName")
    private String packageName;

    /**
     * Null when the key is missing. The getter returns this list, not a copy, so changes made by
     * callers persist here.
     */
    @Expose
    @SerializedName("categoryPackages")
    private List<CategoryCode> categoryPackages;

    public List<CategoryCode> getCategoryPackages() {
        return categoryPackages;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getPackageName() {
        return packageName;
    }
}

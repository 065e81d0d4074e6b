/*
 * Gson-mapped reply naming one package by code and name, together with its list of category codes.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.CategoryCode;

import java.util.List;

public class PackageListResponse extends BaseResponse {
    @SerializedName("packageCode")
    @Expose
    private String packageCode;

    @SerializedName("packageName")
    @Expose
    private String packageName;

    /**
     * The list is returned as is and is null when the JSON has no categoryPackages key.
     */
    @SerializedName("categoryPackages")
    @Expose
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

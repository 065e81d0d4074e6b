/*
 * Gson-mapped reply describing an identification record and a package. It holds an identify id, a
 * numeric identify level, a package code and name, and the package's category list. It matches
 * IdentifyPackageResponse except that the level is a long here. A caller that switches between the
 * two must convert the level.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.CategoryCode;

import java.util.List;

public class IdentifyPackageLongResponse extends BaseResponse {
    @SerializedName("identifyId")
    @Expose
    private String identifyId;

    /**
     * This is a primitive long, so an absent key gives 0. Gson reads a quoted number such as "2"
     * as 2, but non-numeric text makes parsing of the whole reply fail.
     */
    @SerializedName("identifyLevel")
    @Expose
    private long identifyLevel;

    @SerializedName("packageCode")
    @Expose
    private String packageCode;

    @SerializedName("packageName")
    @Expose
    private String packageName;

    /**
     * The category codes are returned as the parsed list, which is null if the key is absent.
     */
    @SerializedName("categoryPackages")
    @Expose
    private List<CategoryCode> categoryPackages;

    public List<CategoryCode> getCategoryPackages() {
        return categoryPackages;
    }

    public String getIdentifyId() {
        return identifyId;
    }

    public long getIdentifyLevel() {
        return identifyLevel;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getPackageName() {
        return packageName;
    }
}

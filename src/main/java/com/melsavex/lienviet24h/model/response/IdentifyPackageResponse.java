/*
 * Gson-mapped reply describing an identification record and a package. It holds an identify id, an
 * identify level as text, a package code and name, and a list of category codes. All of these are
 * read back exactly as parsed.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.CategoryCode;

import java.util.List;

public class IdentifyPackageResponse extends BaseResponse {
    @SerializedName("identifyId")
    @Expose
    private String identifyId;

    /**
     * The level is kept as a String, so a JSON number such as 2 is stored as "2". Comparisons
     * against this value must use text, not numbers.
     */
    @SerializedName("identifyLevel")
    @Expose
    private String identifyLevel;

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

    public String getIdentifyLevel() {
        return identifyLevel;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getPackageName() {
        return packageName;
    }
}

/*
 * Gson-mapped pair of guide strings, ivGuide and tvGuide, read from JSON keys of the same names.
 * They pass through plain getters and setters with no checks or defaults, so either may be null.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GuideInfo {
    @Expose
    @SerializedName("ivGuide")
    private String ivGuide;
    @Expose
    @SerializedName("tvGuide")
    private String tvGuide;

    public String getIvGuide() {
        return this.ivGuide;
    }

    public String getTvGuide() {
        return this.tvGuide;
    }

    public void setIvGuide(String ivGuide) {
        this.ivGuide = ivGuide;
    }

    public void setTvGuide(String tvGuide) {
        this.tvGuide = tvGuide;
    }
}

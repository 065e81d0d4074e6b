/*
 * Groups a list of OverdraftInfo entries with a total utilisation and a core working date, all set
 * by Gson from the annotated keys.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OverdraftSummary {

    @Expose @SerializedName("coreWorkingDate") private String coreWorkingDate;
    /**
     * Declared long, like each OverdraftInfo utilisation.
     */
    @Expose @SerializedName("ovdTotalUtilisation") private long ovdTotalUtilisation;
    /**
     * Keyed listOverDraft in JSON. The getter returns this same list, which is null when the key
     * is absent, and the total is stored as given, not summed from the list.
     */
    @Expose @SerializedName("listOverDraft") private List<OverdraftInfo> overDrafts;

    public String getCoreWorkingDate() {
        return coreWorkingDate;
    }

    public long getOvdTotalUtilisation() {
        return ovdTotalUtilisation;
    }

    public List<OverdraftInfo> getOverDrafts() {
        return overDrafts;
    }

    public void setCoreWorkingDate(String coreWorkingDate) {
        this.coreWorkingDate = coreWorkingDate;
    }

    /**
     * The int argument widens to long on assignment.
     */
    public void setOvdTotalUtilisation(int ovdTotalUtilisation) {
        this.ovdTotalUtilisation = ovdTotalUtilisation;
    }

    public void setOverDrafts(List<OverdraftInfo> overDrafts) {
        this.overDrafts = overDrafts;
    }
}

/*
 * Wraps the BranchInfo list that Gson maps from the JSON key "branches"; the getter returns null
 * rather than an empty list when the key is missing.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.BranchInfo;

import java.util.List;

public class BranchListResponse extends BaseResponse {

    @Expose
    @SerializedName("branches")
    private List<BranchInfo> branches;

    public List<BranchInfo> getBranches() {
        return branches;
    }
}

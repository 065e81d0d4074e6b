/*
 * Gson-mapped reply listing provinces, where each province holds its own bank branches. Besides
 * the raw list, it offers a flattened list of branches collected across provinces.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.BankBranchInfo;
import com.melsavex.lienviet24h.model.ProvinceBranches;

import java.util.ArrayList;
import java.util.List;

public class ProvinceListResponse extends BaseResponse {
    @SerializedName("listProvinceInfo")
    @Expose
    private List<ProvinceBranches> listProvinceInfo;

    /**
     * Builds a new list on every call by appending each province's branches in order, starting
     * from index 1. The province at index 0 is never read. For example, three provinces with 2, 3
     * and 1 branches yield the 4 branches of the second and third. A null or empty province list,
     * or one with a single province, gives an empty list.
     */
    public List<BankBranchInfo> getBranchInfos2() {
        List<BankBranchInfo> branchInfos = new ArrayList<>();
        if (listProvinceInfo != null) {
            for (int i = 1; i < listProvinceInfo.size(); i++) {
                branchInfos.addAll(listProvinceInfo.get(i).getBranchInfos());
            }
        }

        return branchInfos;
    }

    public List<ProvinceBranches> getListProvinceInfo() {
        return listProvinceInfo;
    }
}

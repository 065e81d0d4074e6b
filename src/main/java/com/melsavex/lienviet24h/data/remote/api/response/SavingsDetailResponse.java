package com.melsavex.lienviet24h.data.remote.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.response.BaseResponse;

import java.util.List;

public class SavingsDetailResponse extends BaseResponse {

    @Expose
    @SerializedName("defaultPeriod")
    private int defaultPeriod;

    @Expose
    @SerializedName("partialDate")
    private List<String> partialDate;

    public int getDefaultPeriod() {
        return defaultPeriod;
    }

    public String getPartialDate(int index) {
        return partialDate.get(index);
    }
}

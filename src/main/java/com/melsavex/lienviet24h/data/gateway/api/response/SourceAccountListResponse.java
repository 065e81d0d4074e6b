package com.melsavex.lienviet24h.data.gateway.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import java.util.List;
import com.melsavex.lienviet24h.model.TransferAccount;

public class SourceAccountListResponse extends BaseResponse {

    @Expose
    @SerializedName("sourceAccountList")
    private List<TransferAccount> sourceAccountList;

    public List<TransferAccount> getSourceAccountList() {
        return sourceAccountList;
    }
}

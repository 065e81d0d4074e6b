/*
 * Maps sourceAccountList to TransferAccount objects; getSourceAccountList returns the same list
 * instance, or null when the server sends no such key.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.TransferAccount;

import java.util.List;

public class SourceAccountResponse extends BaseResponse {
    @Expose
    @SerializedName("sourceAccountList")
    private List<TransferAccount> sourceAccountList;

    public List<TransferAccount> getSourceAccountList() {
        return sourceAccountList;
    }
}

/*
 * Maps the linkAccount array to LinkObjectInfo objects and returns that list directly; it is null
 * when the server sends no linkAccount key.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.LinkObjectInfo;

import java.util.List;

public class LinkedAccountResponse extends BaseResponse {
    @Expose
    @SerializedName("linkAccount")
    private List<LinkObjectInfo> linkAccount;

    public List<LinkObjectInfo> getLinkAccount() {
        return linkAccount;
    }
}

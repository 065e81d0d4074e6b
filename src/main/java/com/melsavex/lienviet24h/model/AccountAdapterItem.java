package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountAdapterItem {

    @Expose
    @SerializedName("methodId")
    private String methodId;

    public String getMethodId() {
        return methodId;
    }
}

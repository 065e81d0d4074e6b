package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountAdapterItem {

    @Expose
    @SerializedName("methodId")
    private String methodId;

    private String methodName;

    public AccountAdapterItem(String methodId, String methodName) {
        this.methodId = methodId;
        this.methodName = methodName;
    }

    public String getMethodId() {
        return methodId;
    }

    @Override
    public String toString() {
        return methodName;
    }
}

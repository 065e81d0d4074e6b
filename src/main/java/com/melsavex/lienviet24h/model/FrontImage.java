package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FrontImage {

    @Expose
    @SerializedName("base64")
    private String base64;

    public String getBase64() {
        return base64;
    }
}

package com.melsavex.lienviet24h.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FaceImage {

    @Expose
    @SerializedName("base64")
    private String base64;

    @Expose
    @SerializedName("secureHash")
    private String secureHash;

    @Expose
    @SerializedName("label")
    private String label;

    public FaceImage(String base64, String label) {
        this.base64 = base64;
        this.label = label;
    }

    public String getBase64() {
        return base64;
    }

    public void setSecureHash(String secureHash) {
        this.secureHash = secureHash;
    }
}

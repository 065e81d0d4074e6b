package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdentifyItem {

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("description")
    private String description;

    public String getIcon() {
        return icon;
    }

    public String getDescription() {
        return description;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

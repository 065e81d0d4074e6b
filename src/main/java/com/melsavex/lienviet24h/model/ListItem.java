package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListItem {

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("icon")
    private String icon;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("isDirect")
    private String isDirect;

    @Expose
    @SerializedName("keyboardType")
    private String keyboardType;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getIsDirect() {
        return isDirect;
    }

    public String getKeyboardType() {
        return keyboardType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsDirect(String isDirect) {
        this.isDirect = isDirect;
    }

    public void setKeyboardType(String keyboardType) {
        this.keyboardType = keyboardType;
    }

    @Override
    public String toString() {
        return title;
    }
}

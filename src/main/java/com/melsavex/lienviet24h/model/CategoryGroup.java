package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

public class CategoryGroup {

    @Expose
    @SerializedName("lstItems")
    private List<ServiceMenuItem> lstItems;

    @Expose
    @SerializedName("categoryCode")
    private String categoryCode;

    @Expose
    @SerializedName("categoryName")
    private String categoryName;

    @Expose
    @SerializedName("categoryId")
    private String categoryId;

    @Expose
    @SerializedName("addFav")
    private boolean addFav;

    public List<ServiceMenuItem> getLstItems() {
        return lstItems;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public boolean isAddFav() {
        return addFav;
    }

    public void setLstItems(List<ServiceMenuItem> lstItems) {
        this.lstItems = lstItems;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setAddFav(boolean addFav) {
        this.addFav = addFav;
    }
}

/*
 * Menu configuration read by Gson as four lists: systems as SystemInfo, and product categories,
 * settings and left-menu entries all as CategoryItem, so those three share one element shape. Each
 * getter returns its stored list, null when the matching key is absent.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.SystemInfo;

import java.util.List;

public class MenuConfig extends BaseResponse {
    @Expose
    @SerializedName("systemsList")
    private List<SystemInfo> systemsList;
    @Expose
    @SerializedName("productCategoryList")
    private List<CategoryItem> productCategoryList;
    @Expose
    @SerializedName("settingList")
    private List<CategoryItem> settingList;
    @Expose
    @SerializedName("menuLeftList")
    private List<CategoryItem> menuLeftList;

    public List<CategoryItem> getMenuLeftList() {
        return menuLeftList;
    }

    public List<CategoryItem> getProductCategoryList() {
        return productCategoryList;
    }

    public List<CategoryItem> getSettingList() {
        return settingList;
    }

    public List<SystemInfo> getSystemsList() {
        return systemsList;
    }
}

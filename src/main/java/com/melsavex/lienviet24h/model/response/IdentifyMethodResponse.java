/*
 * Maps the listIdentifyMethod array onto MenuCategory objects, so each entry must match that
 * type's JSON shape; the getter returns the stored list.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.MenuCategory;

import java.util.List;

public class IdentifyMethodResponse extends BaseResponse {
    @Expose
    @SerializedName("listIdentifyMethod")
    private List<MenuCategory> listIdentifyMethod;

    public List<MenuCategory> getListIdentifyMethod() {
        return listIdentifyMethod;
    }
}

/*
 * Sends one ekycAction string. The caller chooses the value, and the class passes it through
 * unchanged.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EkycActionRequest extends BaseRequest {

    @Expose
    @SerializedName("ekycAction")
    private String ekycAction;

    public void setEkycAction(String ekycAction) {
        this.ekycAction = ekycAction;
    }
}

/*
 * Adds one String from the "saveStatus" JSON key; this class neither checks its values nor maps
 * them to constants.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SaveStatusResponse extends BaseResponse {

    @Expose
    @SerializedName("saveStatus")
    private String saveStatus;

    public String getSaveStatus() {
        return saveStatus;
    }
}

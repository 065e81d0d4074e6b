/*
 * Holds one userName string from the JSON, read through its only getter.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserNameResponse extends BaseResponse {
    @Expose
    @SerializedName("userName")
    private String userName;

    public String getUserName() {
        return userName;
    }
}

/*
 * Carries one password string, the key PasswordVerifyRequest sends together with a verifyKey.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordRequest extends BaseRequest {

    @SerializedName("password")
    @Expose
    private String password;

    public void setPassword(String password) {
        this.password = password;
    }
}

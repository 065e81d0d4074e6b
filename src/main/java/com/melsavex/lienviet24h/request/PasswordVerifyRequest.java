/*
 * Pairs a password with a verifyKey, both strings. Each setter only stores its argument, so a
 * field left unset stays null.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordVerifyRequest extends BaseRequest {

    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("verifyKey")
    @Expose
    private String verifyKey;

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerifyKey(String verifyKey) {
        this.verifyKey = verifyKey;
    }
}

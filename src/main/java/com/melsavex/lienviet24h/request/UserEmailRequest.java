/*
 * Pairs a user id with an email address, both Strings under keys of the same names. Each is null
 * until its setter runs.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserEmailRequest extends BaseRequest {
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("email")
    private String email;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

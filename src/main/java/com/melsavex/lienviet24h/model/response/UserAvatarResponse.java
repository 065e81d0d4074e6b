/*
 * Carries a single String read from the "userAvatar" JSON key, which getUserAvatar returns
 * unchanged.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserAvatarResponse extends BaseResponse {

    @Expose
    @SerializedName("userAvatar")
    private String userAvatar;

    public String getUserAvatar() {
        return userAvatar;
    }
}

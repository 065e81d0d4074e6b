/*
 * Holds the old and new password Strings of a password-change request serialized with Gson.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChangePasswordRequest3 extends BaseRequest {
    /**
     * Neither value is compared or validated here; both go out exactly as set.
     */
    @Expose(serialize = true)
    @SerializedName("oldPassword")
    private String oldPassword;

    @Expose(serialize = true)
    @SerializedName("newPassword")
    private String newPassword;

    public ChangePasswordRequest3() {
        super();
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }
}

package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SetNewPasswordRequest extends BaseRequest {
    @SerializedName("actionResetPass")
    @Expose
    private String actionResetPass;
    /**
     * newPassword is held as a plain String and serialized as given; it has no getter.
     */
    @SerializedName("newPassword")
    @Expose
    private String newPassword;

    public void setActionResetPass(String actionResetPass) {
        this.actionResetPass = actionResetPass;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

}

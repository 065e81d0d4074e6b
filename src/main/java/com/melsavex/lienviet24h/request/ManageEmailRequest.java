package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Sends both the old and the new email address. Nothing here checks that they differ or are well
 * formed.
 */
public class ManageEmailRequest extends BaseRequest {

    @Expose
    @SerializedName("userId")       //Mã người dùng
    private String userId;

    /**
     * Same key name as the actionCode in RequestHeader, but declared on this body class.
     */
    @Expose
    @SerializedName("actionCode")
    private String actionCode;

    @Expose
    @SerializedName("newEmail")
    private String newEmail;

    @Expose
    @SerializedName("oldEmail")
    private String oldEmail;

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public void setNewEmail(String newEmail) {
        this.newEmail = newEmail;
    }

    public void setOldEmail(String oldEmail) {
        this.oldEmail = oldEmail;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}

/*
 * Request body carrying only an actionResetPass string, a key shared with EkycRequest,
 * ImageUploadRequest and OtpResetRequest.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResetPassRequest extends BaseRequest {
    @SerializedName("actionResetPass")
    @Expose
    private String actionResetPass;

    public void setActionResetPass(String actionResetPass) {
        this.actionResetPass = actionResetPass;
    }

}

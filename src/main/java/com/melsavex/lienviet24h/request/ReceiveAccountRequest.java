/*
 * Request body carrying a single receiving-account string under the key receiveAccount, beside the
 * BaseRequest header.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReceiveAccountRequest extends BaseRequest {
    @SerializedName("receiveAccount")
    @Expose
    private String receiveAccount;

    public void setReceiveAccount(String receiveAccount) {
        this.receiveAccount = receiveAccount;
    }
}

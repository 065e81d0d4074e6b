/*
 * Carries a refId with lastTransTime and lastTransAmount. Both of the last two are Strings, so the
 * caller sets their time and amount formats and they are sent as given.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefTransactionRequest extends BaseRequest {
    @Expose
    @SerializedName("refId")
    private String refId;
    @Expose
    @SerializedName("lastTransTime")
    private String lastTransTime;
    @Expose
    @SerializedName("lastTransAmount")
    private String lastTransAmount;

    public void setLastTransAmount(String lastTransAmount) {
        this.lastTransAmount = lastTransAmount;
    }

    public void setLastTransTime(String lastTransTime) {
        this.lastTransTime = lastTransTime;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }
}

package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillInfoRequest extends BaseRequest {
    /**
     * The JSON key is "getPromocy", not the field name; setPromocy writes to that key.
     */
    @SerializedName("getPromocy")
    @Expose
    private String promocy;

    @SerializedName("receiveAccount")
    @Expose
    private String receiveAccount;

    public void setPromocy(String promocy) {
        this.promocy = promocy;
    }

    public void setReceiveAccount(String receiveAccount) {
        this.receiveAccount = receiveAccount;
    }

}

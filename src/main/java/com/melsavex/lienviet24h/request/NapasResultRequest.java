/*
 * Request body that reports a napasResult string together with a vpcAmount and a transId, all
 * filled through setters. vpcAmount stays a String, so the amount goes out in exactly the caller's
 * format.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NapasResultRequest extends BaseRequest {

    @Expose
    @SerializedName("napasResult")
    private String napasResult;

    @Expose
    @SerializedName("vpcAmount")
    private String vpcAmount;

    @Expose
    @SerializedName("transId")
    private String transId;

    public void setNapasResult(String napasResult) {
        this.napasResult = napasResult;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setVpcAmount(String vpcAmount) {
        this.vpcAmount = vpcAmount;
    }
}

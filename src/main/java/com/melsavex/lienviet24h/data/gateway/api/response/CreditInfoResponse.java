package com.melsavex.lienviet24h.data.gateway.api.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.response.BaseResponse;

public class CreditInfoResponse extends BaseResponse {

    @Expose
    @SerializedName("creditName")
    private String creditName;

    @Expose
    @SerializedName("creditAccountNo")
    private String creditAccountNo;

    @Expose
    @SerializedName("debitAccountNo")
    private String debitAccountNo;

    @Expose
    @SerializedName("creditPhone")
    private String creditPhone;

    public String getCreditName() {
        return creditName;
    }

    public String getCreditAccountNo() {
        return creditAccountNo;
    }

    public String getDebitAccountNo() {
        return debitAccountNo;
    }

    public String getCreditPhone() {
        return creditPhone;
    }
}

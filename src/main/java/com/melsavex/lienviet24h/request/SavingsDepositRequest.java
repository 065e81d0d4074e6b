/*
 * Request body for a savings deposit. It carries an amount string under the key intputAmount, a
 * ccy value, savings and interest types, a branch code and an isNewFunction flag.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavingsDepositRequest extends BaseRequest {


    @Expose
    @SerializedName("intputAmount")
    private String intputAmount;
    @Expose
    @SerializedName("ccy")
    private String ccy;
    @Expose
    @SerializedName("savingsType")
    private String savingsType;
    @Expose
    @SerializedName("branchCode")
    private String branchCode;
    @Expose
    @SerializedName("interestType")
    private String interestType;
    /**
     * A primitive boolean always has a value, false by default, so Gson writes it even when
     * setIsNewFunction is never called.
     */
    @Expose
    @SerializedName("isNewFunction")
    private boolean isNewFunction;

    public SavingsDepositRequest() {
        super();
    }

    public void setIsNewFunction(boolean newFunction) {
        isNewFunction = newFunction;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }

    public void setInterestType(String interestType) {
        this.interestType = interestType;
    }

    public void setIntputAmount(String intputAmount) {
        this.intputAmount = intputAmount;
    }

    public void setSavingsType(String savingsType) {
        this.savingsType = savingsType;
    }
}

/*
 * Carries one bonus policy record between JSON and code through Gson; each field is bound to its
 * same-named key, and the accessors only read and store values without checks.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BonusPolicy {

    @SerializedName("bonusPolicyCode")
    @Expose
    private String bonusPolicyCode;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("uiType")
    @Expose
    private String uiType;
    @SerializedName("orderNo")
    @Expose
    private Integer orderNo;

    public String getBonusPolicyCode() {
        return bonusPolicyCode;
    }

    public String getName() {
        return name;
    }

    public Integer getOrderNo() {
        return orderNo;
    }

    public String getUiType() {
        return uiType;
    }

    public void setBonusPolicyCode(String bonusPolicyCode) {
        this.bonusPolicyCode = bonusPolicyCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    public void setUiType(String uiType) {
        this.uiType = uiType;
    }
}

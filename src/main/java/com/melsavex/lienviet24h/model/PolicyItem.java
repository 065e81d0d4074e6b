/*
 * A Gson-mapped name, policyCode and int value with plain accessors and no other logic.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PolicyItem {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("policyCode")
    @Expose
    private String policyCode;
    /**
     * An int, so an absent value key leaves it 0, not null, and that cannot be told apart from a 0
     * that was sent.
     */
    @SerializedName("value")
    @Expose
    private int value;

    public String getName() {
        return name;
    }

    public String getPolicyCode() {
        return policyCode;
    }

    public int getValue() {
        return value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    public void setValue(int value) {
        this.value = value;
    }

}

/*
 * Deserialized reply with period, unit, unit name and an extra amount, all as strings, plus a
 * nested CoreAccount. Only coreAccount has a getter, while the four strings have only setters.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PeriodUnitConfig extends BaseResponse {
    @Expose
    @SerializedName("period")
    private String period;

    @Expose
    @SerializedName("unit")
    private String unit;

    @Expose
    @SerializedName("unitName")
    private String unitName;

    /**
     * Kept as a string, so nothing here checks that it is numeric.
     */
    @Expose
    @SerializedName("addMoreAmount")
    private String addMoreAmount;

    /**
     * Null when "coreAccount" is absent, so check before calling getAccountNumber.
     */
    @Expose
    @SerializedName("coreAccount")
    private CoreAccount coreAccount;

    public CoreAccount getCoreAccount() {
        return coreAccount;
    }

    public void setAddMoreAmount(String addMoreAmount) {
        this.addMoreAmount = addMoreAmount;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    /**
     * An inner, non-static class. It can only be built with new from an enclosing PeriodUnitConfig
     * instance.
     */
    public class CoreAccount {
        @Expose
        @SerializedName("accountNo")
        private String accountNo;

        /**
         * Returns the value read from the "accountNo" key. The method name differs from the JSON
         * key.
         */
        public String getAccountNumber() {
            return accountNo;
        }
    }
}

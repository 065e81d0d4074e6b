/*
 * Describes one overdraft line decoded by Gson: account number, owner, start and end dates,
 * interest, limit, and the available and utilised amounts. Fields are read and written only
 * through plain accessors with no conversion.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverdraftInfo {

    @Expose @SerializedName("ovdAccountNo") private String ovdAccountNo;
    /**
     * ovdAvailable and ovdUtilisation are longs while ovdLimit is text, so comparing a utilisation
     * with its limit needs the limit parsed first. Nothing here derives one amount from the
     * others.
     */
    @Expose @SerializedName("ovdAvailable") private long ovdAvailable;
    /**
     * Both dates stay as the strings received, not parsed into date types, and are null if absent.
     */
    @Expose @SerializedName("ovdEndDate") private String ovdEndDate;
    /**
     * Interest is text too, so its format is whatever the JSON supplied.
     */
    @Expose @SerializedName("ovdInterest") private String ovdInterest;
    @Expose @SerializedName("ovdLimit") private String ovdLimit;
    @Expose @SerializedName("ovdOwner") private String ovdOwner;
    @Expose @SerializedName("ovdStartDate") private String ovdStartDate;
    @Expose @SerializedName("ovdUtilisation") private long ovdUtilisation;

    public String getOvdAccountNo() {
        return ovdAccountNo;
    }

    public long getOvdAvailable() {
        return ovdAvailable;
    }

    public String getOvdEndDate() {
        return ovdEndDate;
    }

    public String getOvdInterest() {
        return ovdInterest;
    }

    public String getOvdLimit() {
        return ovdLimit;
    }

    public String getOvdOwner() {
        return ovdOwner;
    }

    public String getOvdStartDate() {
        return ovdStartDate;
    }

    public long getOvdUtilisation() {
        return ovdUtilisation;
    }

    public void setOvdAccountNo(String ovdAccountNo) {
        this.ovdAccountNo = ovdAccountNo;
    }

    public void setOvdAvailable(long ovdAvailable) {
        this.ovdAvailable = ovdAvailable;
    }

    public void setOvdEndDate(String ovdEndDate) {
        this.ovdEndDate = ovdEndDate;
    }

    public void setOvdInterest(String ovdInterest) {
        this.ovdInterest = ovdInterest;
    }

    public void setOvdLimit(String ovdLimit) {
        this.ovdLimit = ovdLimit;
    }

    public void setOvdOwner(String ovdOwner) {
        this.ovdOwner = ovdOwner;
    }

    public void setOvdStartDate(String ovdStartDate) {
        this.ovdStartDate = ovdStartDate;
    }

    public void setOvdUtilisation(long ovdUtilisation) {
        this.ovdUtilisation = ovdUtilisation;
    }
}

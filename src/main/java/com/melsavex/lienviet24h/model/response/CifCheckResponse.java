/*
 * Holds a CIF check result as Gson maps it from JSON: the CIF number, an existence flag, a mediate
 * account number, a branch code and two CustomerIdentity records, one under "customer" and one
 * under "coreCustomer". Each getter returns its field as parsed.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.CustomerIdentity;

public class CifCheckResponse extends BaseResponse {

    @Expose
    @SerializedName("cifNo")
    private String cifNo;

    /**
     * A primitive boolean, so a missing or null "cifExist" key reads as false rather than null.
     */
    @Expose
    @SerializedName("cifExist")
    private boolean cifExist;

    @Expose
    @SerializedName("mediateAccountNo")
    private String mediateAccountNo;

    @Expose
    @SerializedName("branchCode")
    private String branchCode;

    @Expose
    @SerializedName("customer")
    private CustomerIdentity customer;

    @Expose
    @SerializedName("coreCustomer")
    private CustomerIdentity coreCustomer;

    public String getCifNo() {
        return cifNo;
    }

    public String getMediateAccountNo() {
        return mediateAccountNo;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public boolean isCifExist() {
        return cifExist;
    }

    public CustomerIdentity getCustomer() {
        return customer;
    }

    public CustomerIdentity getCoreCustomer() {
        return coreCustomer;
    }


}

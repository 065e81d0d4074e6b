/*
 * Request body naming a branch code, a request type, a core account number, an overdraft limit and
 * a source. All five are strings set through setters.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OverdraftRequest extends BaseRequest {
    @SerializedName("branchCode")
    @Expose
    private String branchCode;
    @SerializedName("requestType")
    @Expose
    private String requestType;
    @SerializedName("coreAccountNo")
    @Expose
    private String coreAccountNo;
    /**
     * The limit is a String rather than a number, so whatever format the caller passes is sent
     * unchanged. The key is overDraftLimit with a capital D.
     */
    @SerializedName("overDraftLimit")
    @Expose
    private String overDraftLimit;
    @SerializedName("source")
    @Expose
    private String source;

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setCoreAccountNo(String coreAccountNo) {
        this.coreAccountNo = coreAccountNo;
    }

    public void setOverDraftLimit(String overDraftLimit) {
        this.overDraftLimit = overDraftLimit;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setSource(String source) {
        this.source = source;
    }
}

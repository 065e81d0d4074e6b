/*
 * Request body for fetching account statement entries. It carries the account number, a date range
 * as strings, a record number and an account type, each serialized by Gson under its
 * @SerializedName key. createHeader supplies the account number as the header value.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountStatementRequest extends BaseRequest {

    @Expose
    @SerializedName("recordNumber")
    private String recordNumber;
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("fromDateStr")
    private String fromDateStr;
    @Expose
    @SerializedName("toDateStr")
    private String toDateStr;
    /**
     * Serialized under the key accontType, which differs from the field name; Gson writes the
     * annotated key.
     */
    @Expose
    @SerializedName("accontType")
    private String accountType;

    public AccountStatementRequest() {
    }

    @Override
    public String createHeader() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setFromDateStr(String fromDateStr) {
        this.fromDateStr = fromDateStr;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public void setToDateStr(String toDateStr) {
        this.toDateStr = toDateStr;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}

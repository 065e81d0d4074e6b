/*
 * Gson-mapped pair of an account number and an account type. The Java field accountType is read
 * from and written to the JSON key "type".
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccountRef {
    @Expose
    @SerializedName("accountNo")
    private String accountNo;
    @Expose
    @SerializedName("type")
    private String accountType;

    /**
     * The argument order is type first, then number, the reverse of the field order above.
     */
    public AccountRef(String accountType, String accountNo) {
        this.accountType = accountType;
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return this.accountNo;
    }

    public String getAccountType() {
        return this.accountType;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }
}

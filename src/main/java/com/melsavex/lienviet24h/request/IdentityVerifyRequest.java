/*
 * Request body that carries an account number, full name, a uniqueId and uniqueValue pair, and a
 * date of issue. All of them are strings filled through setters only and written by Gson under
 * their keys.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IdentityVerifyRequest extends BaseRequest {

    @Expose
    @SerializedName("accountNo")        // Số tài khoản

    private String accountNo;

    @Expose
    @SerializedName("fullName")

    private String fullName;

    /**
     * uniqueId and uniqueValue are two separate keys. The class does not tie one to the other, so
     * the caller sets each explicitly.
     */
    @Expose
    @SerializedName("uniqueId")

    private String uniqueId;

    @Expose
    @SerializedName("uniqueValue")

    private String uniqueValue;

    /**
     * dateOfIssue is a plain String, so its format is whatever the caller supplies.
     */
    @Expose
    @SerializedName("dateOfIssue")

    private String dateOfIssue;

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setDateOfIssue(String dateOfIssue) {
        this.dateOfIssue = dateOfIssue;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUniqueValue(String uniqueValue) {
        this.uniqueValue = uniqueValue;
    }

}

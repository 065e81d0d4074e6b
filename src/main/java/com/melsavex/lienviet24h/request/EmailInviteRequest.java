/*
 * Carries an email, an invite code and a flagEmail boolean, together with a nested TransferInput
 * and a SavingsAccount. The email doubles as the header value through createHeader, and getEmail
 * returns the same field.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.SavingsAccount;
import com.melsavex.lienviet24h.model.TransferInput;

public class EmailInviteRequest extends BaseRequest {
    /**
     * flagEmail is a primitive boolean, so it starts as false. Unlike the null String fields, it
     * is written to the JSON even when never set.
     */
    @Expose
    @SerializedName("flagEmail")
    private boolean flagEmail;
    /**
     * Email
     */
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("inviteCode")
    private String inviteCode;
    @Expose
    @SerializedName("accountTrans")
    private TransferInput accountTrans;

    @Expose
    @SerializedName("coreAccount")
    private SavingsAccount coreAccount;

    public void setFlagEmail(boolean flagEmail) {
        this.flagEmail = flagEmail;
    }

    /**
     * Returns the email field, which is null until setEmail is called.
     */
    @Override
    public String createHeader() {
        return email;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public boolean isFlagEmail() {
        return flagEmail;
    }

    public void setAccountTrans(TransferInput accountTrans) {
        this.accountTrans = accountTrans;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setCoreAccount(SavingsAccount coreAccount) {
        this.coreAccount = coreAccount;
    }

    public String getEmail() {
        return email;
    }
}

package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.SavingsAccount;
import com.melsavex.lienviet24h.model.TransferInput;

/**
 * Account registration body.
 */
public class AccountRegisterInitRequest extends BaseRequest {

    /**
     * This is a primitive, so it defaults to false and always has a value when serialized, even if
     * the setter is never called.
     */
    @SerializedName("flagEmail")
    @Expose
    private boolean flagEmail;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("inviteCode")
    @Expose
    private String inviteCode;
    /**
     * Nested objects are serialized through their own annotations; they stay null until set.
     */
    @SerializedName("coreAccount")
    @Expose
    private SavingsAccount coreAccount;
    @SerializedName("accountTrans")
    @Expose
    private TransferInput accountTrans;


    public void setFlagEmail(boolean flagEmail) {
        this.flagEmail = flagEmail;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setAccountTrans(TransferInput accountTrans) {
        this.accountTrans = accountTrans;
    }

    public void setCoreAccount(SavingsAccount coreAccount) {
        this.coreAccount = coreAccount;
    }

}

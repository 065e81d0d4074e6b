/*
 * Holds the fields of an account registration call: a one-time password, an email and an invite
 * code, an email flag, and two model objects that Gson writes as nested JSON objects under
 * coreAccount and accountTrans. Each field is set only through its setter, and nothing here reads
 * any of them back.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.SavingsAccount;
import com.melsavex.lienviet24h.model.TransferInput;

public class AccountRegisterRequest extends BaseRequest {

    @SerializedName("otp")
    @Expose
    private String otp;
    /**
     * Primitive boolean, so it is always serialized and is false when setFlagEmail is never
     * called, while unset String fields stay null and default Gson output leaves them out.
     */
    @SerializedName("flagEmail")
    @Expose
    private boolean flagEmail;
    @SerializedName("coreAccount")
    @Expose
    private SavingsAccount coreAccount;
    @SerializedName("accountTrans")
    @Expose
    private TransferInput accountTrans;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("inviteCode")
    @Expose
    private String inviteCode;

    public void setFlagEmail(boolean flagEmail) {
        this.flagEmail = flagEmail;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setAccountTrans(TransferInput accountTrans) {
        this.accountTrans = accountTrans;
    }

    public void setCoreAccount(SavingsAccount coreAccount) {
        this.coreAccount = coreAccount;
    }

}

/*
 * Carries an e-wallet payment: merchantSiteId, transId, otp, the wallet account and an
 * agentSession. Unlike most request classes here, it offers getters for merchantSiteId and
 * agentSession and overrides createHeader to return the wallet account.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EwalletPaymentRequest extends BaseRequest {

    @SerializedName("merchantSiteId")
    @Expose
    private String merchantSiteId;
    @SerializedName("otp")
    @Expose
    private String otp;
    @SerializedName("transId")
    @Expose
    private String transId;
    @SerializedName("accountEwallet")
    @Expose
    private String accountEwallet;
    @SerializedName("agentSession")
    @Expose
    private String agentSession;

    /**
     * Returns the value stored by setAccountEwallet in place of BaseRequest's header, or null if
     * that setter has not yet run.
     */
    @Override
    public String createHeader() {
        return accountEwallet;
    }

    public String getAgentSession() {
        return agentSession;
    }

    public String getMerchantSiteId() {
        return merchantSiteId;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setAccountEwallet(String accountEwallet) {
        this.accountEwallet = accountEwallet;
    }

    public void setAgentSession(String agentSession) {
        this.agentSession = agentSession;
    }

    public void setMerchantSiteId(String merchantSiteId) {
        this.merchantSiteId = merchantSiteId;
    }
}

/*
 * Holds a merchant site id, an agent session and an e-wallet account. The account value is the
 * header returned by createHeader, while merchantSiteId and agentSession have getters for callers
 * to read back.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EwalletSessionRequest extends BaseRequest {
    @Expose
    @SerializedName("merchantSiteId")
    private String merchantSiteId;
    @Expose
    @SerializedName("agentSession")
    private String agentSession;
    @Expose
    @SerializedName("accountEwallet")
    private String accountEwallet;

    /**
     * Returns accountEwallet. That field has a setter but no getter of its own, so this is the
     * only read access to it.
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

/*
 * Carries payment settings in two groups of nine private fields. The first group is read from JSON
 * under the annotated keys and has getters. Six of that group also have setters: bankToken,
 * bankCode, aesKey, macKey, keyId and hostName. userName, password and urlRoot have getters only.
 * The second group has no annotations and no setters at all.
 */
package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;

public class PaymentConfig {
    @SerializedName("bankToken")
    private String bankToken;

    @SerializedName("bankCode")
    private int bankCode;

    @SerializedName("aesKey")
    private String aesKey;

    @SerializedName("macKey")
    private String macKey;

    @SerializedName("keyId")
    private String keyId;

    @SerializedName("hostName")
    private String hostName;

    /**
     * userName, password and urlRoot have getters but no setters, so only deserialization fills
     * them.
     */
    @SerializedName("userName")
    private String userName;

    @SerializedName("password")
    private String password;

    @SerializedName("urlRoot")
    private String urlRoot;

    public String getBankToken() {
        return bankToken;
    }

    public int getBankCode() {
        return bankCode;
    }

    public String getAesKey() {
        return aesKey;
    }

    public String getMacKey() {
        return macKey;
    }

    public String getKeyId() {
        return keyId;
    }

    public String getHostName() {
        return hostName;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getUrlRoot() {
        return urlRoot;
    }

    /**
     * Setters cover six of the nine annotated fields; a caller can replace these after parsing.
     */
    public void setBankToken(String token) {
        this.bankToken = token;
    }

    public void setAesKey(String aesKey) {
        this.aesKey = aesKey;
    }

    public void setMacKey(String macKey) {
        this.macKey = macKey;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public void setBankCode(int bankCode) {
        this.bankCode = bankCode;
    }

    /**
     * This class never assigns these nine fields, so they keep null or 0 unless filled
     * reflectively. Gson, for example, matches them to JSON keys spelled exactly like the field
     * names.
     */
    private String message;
    private int code;
    private String merchantCode;
    private String terminalCode;
    private String secretKey;
    private String appId;
    private String serviceUrl;
    private String partnerCode;
    private String partnerName;

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public String getMerchantCode() {
        return merchantCode;
    }

    public String getTerminalCode() {
        return terminalCode;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public String getPartnerName() {
        return partnerName;
    }
}

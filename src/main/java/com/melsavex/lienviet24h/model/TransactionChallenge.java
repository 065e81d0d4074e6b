/*
 * Carries a challenge string with its transaction and user IDs, read by Gson from the JSON keys
 * challenge, transactionID and userID. It inherits whatever BaseModel adds.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionChallenge extends BaseModel {

    @Expose
    @SerializedName("challenge")
    private String challenge;

    /**
     * Mind the key casing: the JSON must use transactionID and userID exactly, since Gson matches
     * serialized names case-sensitively.
     */
    @Expose
    @SerializedName("transactionID")
    private String transactionID;

    @Expose
    @SerializedName("userID")
    private String userID;

    public String getChallenge() {
        return challenge;
    }

    public String getTransactionID() {
        return transactionID;
    }

    public String getUserID() {
        return userID;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

}

/*
 * Holds the point-of-sale details of one transaction, which Gson maps to and from JSON: channel,
 * phone, POS id, name and address, and transaction id. All six fields are strings read and written
 * as is, so each stays null when its key is missing. No accessor checks format or content.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PosTransactionInfo {

    @SerializedName("channel")
    @Expose
    private String channel;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("posAddr")
    @Expose
    private String posAddr;
    @SerializedName("posId")
    @Expose
    private String posId;
    @SerializedName("posName")
    @Expose
    private String posName;
    /**
     * Nothing here checks that transactionId is unique or non-empty; it is stored exactly as
     * given.
     */
    @SerializedName("transactionId")
    @Expose
    private String transactionId;

    public String getChannel() {
        return channel;
    }

    public String getPhone() {
        return phone;
    }

    public String getPosAddr() {
        return posAddr;
    }

    public String getPosId() {
        return posId;
    }

    public String getPosName() {
        return posName;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPosAddr(String posAddr) {
        this.posAddr = posAddr;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setPosName(String posName) {
        this.posName = posName;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}

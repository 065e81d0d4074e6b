/*
 * Holds one ticket record as Gson decodes it from JSON, tying a ticket's code and description to a
 * customer, a user and a transaction. Every field is a string, including status, ticketExpire and
 * transTime, so nothing is parsed or checked. Keys missing from the JSON leave their fields null.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TicketInfo {
    @Expose
    @SerializedName("customerNo")
    private String customerNo;
    /**
     * A free string rather than an enum: any value the JSON sends is kept, and readers have to
     * compare it as text.
     */
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("ticketCode")
    private String ticketCode;
    @Expose
    @SerializedName("ticketDesc")
    private String ticketDesc;
    /**
     * Expiry stays unparsed text, so this class cannot tell whether a ticket has expired. A caller
     * has to parse it against the format the JSON uses.
     */
    @Expose
    @SerializedName("ticketExpire")
    private String ticketExpire;
    @Expose
    @SerializedName("ticketId")
    private String ticketId;
    @Expose
    @SerializedName("transId")
    private String transId;
    @Expose
    @SerializedName("transTime")
    private String transTime;
    @Expose
    @SerializedName("userName")
    private String userName;

    public String getCustomerNo() {
        return customerNo;
    }

    public String getStatus() {
        return status;
    }

    public String getTicketCode() {
        return ticketCode;
    }

    public String getTicketDesc() {
        return ticketDesc;
    }

    public String getTicketExpire() {
        return ticketExpire;
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getTransId() {
        return transId;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Setters store values as given, with no trimming or checks.
     */
    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTicketCode(String ticketCode) {
        this.ticketCode = ticketCode;
    }

    public void setTicketDesc(String ticketDesc) {
        this.ticketDesc = ticketDesc;
    }

    public void setTicketExpire(String ticketExpire) {
        this.ticketExpire = ticketExpire;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}

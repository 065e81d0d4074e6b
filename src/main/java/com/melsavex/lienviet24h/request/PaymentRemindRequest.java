/*
 * Carries a payment reminder: the receiver's user name, the sender's name and mobile, an amount
 * and a message. The amount is a String, so the caller chooses its format, and the class does no
 * parsing or arithmetic on it. All five fields are set only through setters.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentRemindRequest extends BaseRequest {
    @Expose
    @SerializedName("receiverUserName")
    private String receiverUserName;
    @Expose
    @SerializedName("senderName")
    private String senderName;
    @Expose
    @SerializedName("senderMobile")
    private String senderMobile;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("remindMessage")
    private String remindMessage;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setReceiverUserName(String receiverUserName) {
        this.receiverUserName = receiverUserName;
    }

    public void setRemindMessage(String remindMessage) {
        this.remindMessage = remindMessage;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }
}

/*
 * Names a receiver by user name and a sender by name and mobile number in a Gson request body.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SenderReceiverRequest extends BaseRequest {
    /**
     * These fields are package-private rather than private, so other classes in this package can
     * assign them directly without the setters; Gson serializes them the same way.
     */
    @Expose(serialize = true)
    @SerializedName("receiverUserName")
    String receiverUserName;
    @Expose(serialize = true)
    @SerializedName("senderName")
    String senderName;
    @Expose(serialize = true)
    @SerializedName("senderMobile")
    String senderMobile;

    public SenderReceiverRequest() {
    }

    public void setReceiverUserName(String receiverUserName) {
        this.receiverUserName = receiverUserName;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }
}

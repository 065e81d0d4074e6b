/*
 * Carries a sender user id and name, a receiver name and mobile, and a reply message. Only setters
 * exist, so the object is filled field by field and read only when serialized. Any field left
 * unset stays null.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferRejectRequest extends BaseRequest {
    /**
     * Sender UserId
     */
    @Expose
    @SerializedName("senderUserId")
    private String senderUserId;
    /**
     * Sender user name
     */
    @Expose
    @SerializedName("senderUserName")
    private String senderUserName;

    /**
     * Tên người nhận
     */
    @Expose
    @SerializedName("receiverName")
    private String receiverName;

    /**
     * Sdt người nhận
     */
    @Expose
    @SerializedName("receiverMobile")
    private String receiverMobile;
    /**
     * Lời nhắn
     */
    @Expose
    @SerializedName("messageReply")
    private String messageReply;

    /**
     * Each setter only assigns its own field, so calling them in any order produces the same JSON.
     */
    public void setMessageReply(String messageReply) {
        this.messageReply = messageReply;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setSenderUserId(String senderUserId) {
        this.senderUserId = senderUserId;
    }

    public void setSenderUserName(String senderUserName) {
        this.senderUserName = senderUserName;
    }
}

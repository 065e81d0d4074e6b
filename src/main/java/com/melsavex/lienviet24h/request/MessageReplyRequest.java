/*
 * Pairs a reply message with a debit account number. Neither field has a getter, so the values are
 * read only when the object is serialized.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageReplyRequest extends BaseRequest {
    @Expose
    @SerializedName("messageReply")
    private String messageReply;
    @Expose
    @SerializedName("debitAccountNo")
    private String debitAccountNo;

    public void setDebitAccountNo(String debitAccountNo) {
        this.debitAccountNo = debitAccountNo;
    }

    public void setMessageReply(String messageReply) {
        this.messageReply = messageReply;
    }
}

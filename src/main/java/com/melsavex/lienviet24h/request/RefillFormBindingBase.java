/*
 * Request body with twelve string fields for a sender, a receiver, an amount, an expiry and an
 * input value and type, each mapped to a JSON key. It has setters but no getters; any field left
 * unset stays null, and Gson's default settings omit null fields when serializing.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RefillFormBindingBase extends BaseRequest {
    /**
     * Fields have package access rather than private, so classes in this package, including
     * subclasses there, can read them directly.
     */
    @Expose
    @SerializedName("senderMobile")
    String senderMobile;

    @Expose
    @SerializedName("senderName")
    String senderName;

    @Expose
    @SerializedName("senderAddress")
    String senderAddress;

    @Expose
    @SerializedName("senderMessage")
    String senderMessage;

    @Expose
    @SerializedName("senderAccountNo")
    String senderAccountNo;

    /**
     * Amount is kept as text; no setter here checks its format or range, so an empty or malformed
     * value is sent as given.
     */
    @Expose
    @SerializedName("amount")
    String amount;

    @Expose
    @SerializedName("expireTime")
    String expireTime;

    @Expose
    @SerializedName("receiverMobile")
    String receiverMobile;

    @Expose
    @SerializedName("receiverUserName")
    String receiverUserName;

    @Expose
    @SerializedName("receiverName")
    String receiverName;

    /**
     * inputValue and inputType are set independently; nothing here ensures both are given
     * together.
     */
    @Expose
    @SerializedName("inputValue")
    String inputValue;

    @Expose
    @SerializedName("inputType")
    String inputType;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverUserName(String receiverUserName) {
        this.receiverUserName = receiverUserName;
    }

    public void setSenderAccountNo(String senderAccountNo) {
        this.senderAccountNo = senderAccountNo;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public void setSenderMessage(String senderMessage) {
        this.senderMessage = senderMessage;
    }

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }
}

package com.melsavex.lienviet24h.data.gateway.api.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.request.BaseRequest;

public class SendRequestTransferRequest extends BaseRequest {

    @Expose
    @SerializedName("senderMobile")
    private String senderMobile;

    @Expose
    @SerializedName("senderName")
    private String senderName;

    @Expose
    @SerializedName("senderAddress")
    private String senderAddress;

    @Expose
    @SerializedName("senderMessage")
    private String senderMessage;

    @Expose
    @SerializedName("senderAccountNo")
    private String senderAccountNo;

    @Expose
    @SerializedName("amount")
    private String amount;

    @Expose
    @SerializedName("expireTime")
    private String expireTime;

    @Expose
    @SerializedName("receiverMobile")
    private String receiverMobile;

    @Expose
    @SerializedName("receiverUserName")
    private String receiverUserName;

    @Expose
    @SerializedName("receiverName")
    private String receiverName;

    @Expose
    @SerializedName("inputValue")
    private String inputValue;

    @Expose
    @SerializedName("inputType")
    private String inputType;

    public void setSenderMobile(String senderMobile) {
        this.senderMobile = senderMobile;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderAddress(String senderAddress) {
        this.senderAddress = senderAddress;
    }

    public void setSenderMessage(String senderMessage) {
        this.senderMessage = senderMessage;
    }

    public void setSenderAccountNo(String senderAccountNo) {
        this.senderAccountNo = senderAccountNo;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public void setReceiverUserName(String receiverUserName) {
        this.receiverUserName = receiverUserName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }
}

/*
 * Carries the sender and receiver details of a transfer request. The fields map to JSON keys of
 * the same names, and every value is a String. The fields are package-private, so classes in this
 * package can read or assign them directly, bypassing the setters. Each getter and setter only
 * reads or assigns one field, without formatting or validation. The class is not Serializable,
 * unlike AutoPaymentInfo, so it moves between components only in its JSON form or by reference.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferRequestInfo {
    /**
     * inputType and inputValue form a pair: the type says how inputValue should be read. No check
     * here ties the two together.
     */
    @SerializedName("inputType")
    @Expose
    String inputType;
    @SerializedName("inputValue")
    @Expose
    String inputValue;
    /**
     * Receiver fields come from the JSON exactly as sent. No format check is applied to the mobile
     * number or the names.
     */
    @SerializedName("receiverMobile")
    @Expose
    String receiverMobile;
    @SerializedName("receiverName")
    @Expose
    String receiverName;
    @SerializedName("receiverUserName")
    @Expose
    String receiverUserName;
    /**
     * Sender fields are plain strings too, and any of them stays null when its key is missing from
     * the JSON.
     */
    @SerializedName("senderAccountNo")
    @Expose
    String senderAccountNo;
    @SerializedName("senderAddress")
    @Expose
    String senderAddress;
    /**
     * Free text from the sender, passed through unchanged by its getter and setter.
     */
    @SerializedName("senderMessage")
    @Expose
    String senderMessage;
    @SerializedName("senderMobile")
    @Expose
    String senderMobile;
    @SerializedName("senderName")
    @Expose
    String senderName;
    @SerializedName("senderUserName")
    @Expose
    String senderUserName;

    public String getInputType() {
        return inputType;
    }

    public String getInputValue() {
        return inputValue;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public String getReceiverUserName() {
        return receiverUserName;
    }

    public String getSenderAccountNo() {
        return senderAccountNo;
    }

    public String getSenderAddress() {
        return senderAddress;
    }

    public String getSenderMessage() {
        return senderMessage;
    }

    public String getSenderMobile() {
        return senderMobile;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderUserName() {
        return senderUserName;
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

    public void setSenderUserName(String senderUserName) {
        this.senderUserName = senderUserName;
    }
}

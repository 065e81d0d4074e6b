/*
 * Deserialized transfer detail reply with an input value and type, plus sender mobile, user name,
 * name, address and account number, and receiver mobile, user name and name. Every field is a
 * string returned unchanged, so the meaning of inputType and any format checks fall to callers.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferDetailResponse extends BaseResponse {
    /**
     * These fields have no access modifier, so any code in this package can read or assign them
     * directly, bypassing the getters. The getters and the fields therefore always show the same
     * value.
     */
    @Expose
    @SerializedName("inputValue")
    String inputValue;
    @Expose
    @SerializedName("inputType")
    String inputType;
    @Expose
    @SerializedName("senderMobile")
    String senderMobile;
    @Expose
    @SerializedName("senderUserName")
    String senderUserName;
    @Expose
    @SerializedName("senderName")
    String senderName;
    @Expose
    @SerializedName("senderAddress")
    String senderAddress;
    /**
     * Only the sender side has address and account-number fields. The receiver has mobile, user
     * name and name only.
     */
    @Expose
    @SerializedName("senderAccountNo")
    String senderAccountNo;
    @Expose
    @SerializedName("receiverMobile")
    String receiverMobile;
    @Expose
    @SerializedName("receiverUserName")
    String receiverUserName;
    @Expose
    @SerializedName("receiverName")
    String receiverName;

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

    public String getSenderMobile() {
        return senderMobile;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderUserName() {
        return senderUserName;
    }
}

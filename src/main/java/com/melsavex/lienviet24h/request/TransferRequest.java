/*
 * Request body for a transfer: a nested TransferInput under accountTrans, an amount string, posId
 * and transactionId, an OTP and two Boolean flags. All fields are filled through setters, and Gson
 * serializes the nested object as a JSON object inside the body.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.TransferInput;

public class TransferRequest extends BaseRequest {

    @Expose
    @SerializedName("accountTrans")
    private TransferInput accountTrans;
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("posId")
    private String posId;
    @Expose
    @SerializedName("transactionId")
    private String transactionId;
    @Expose
    @SerializedName("otp")
    String otp;
    /**
     * As in NotificationOtpRequest, the keys of both flags end with a space. Being Boolean
     * objects, the flags stay null until set rather than defaulting to false.
     */
    @Expose
    @SerializedName("isSendNotification ")
    Boolean isSendNotification ;
    @Expose
    @SerializedName("isOvdService ")
    Boolean isOvdService;

    public TransferRequest() {
    }

    public void setAccountTrans(TransferInput accountTrans) {
        this.accountTrans = accountTrans;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public void setOvdService(Boolean ovdService) {
        isOvdService = ovdService;
    }

    public void setSendNotification(Boolean sendNotification) {
        isSendNotification = sendNotification;
    }
}

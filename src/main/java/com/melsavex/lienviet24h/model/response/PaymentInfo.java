/*
 * Payment details deserialized by Gson: channel, phone, point-of-sale address, id and name, a
 * transaction id, and a list of DisplayColumn attributes. All are read-only through getters, and
 * fields missing from the JSON stay null.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.DisplayColumn;

import java.util.List;

public class PaymentInfo extends BaseResponse {
    @Expose
    @SerializedName("channel")
    private String channel;
    @Expose
    @SerializedName("phone")
    private String phone;
    @Expose
    @SerializedName("posAddr")
    private String posAddr;
    @Expose
    @SerializedName("posId")
    private String posId;
    @Expose
    @SerializedName("posName")
    private String posName;
    @Expose
    @SerializedName("transactionId")
    private String transactionId;

    /**
     * Returned as the stored list by getPaymentInfoAttributes, so edits made by a caller change
     * this object.
     */
    @Expose
    @SerializedName("paymentInfoAttributes")
    private List<DisplayColumn> paymentInfoAttributes;

    public String getChannel() {
        return channel;
    }

    public List<DisplayColumn> getPaymentInfoAttributes() {
        return paymentInfoAttributes;
    }

    public String getPhone() {
        return phone;
    }

    public String getPosAddr() {
        return posAddr;
    }

    public String getPosId() {
        return posId;
    }

    public String getPosName() {
        return posName;
    }

    public String getTransactionId() {
        return transactionId;
    }
}

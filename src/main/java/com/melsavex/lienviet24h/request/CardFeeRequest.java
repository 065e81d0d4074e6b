/*
 * Gson-mapped body with six string fields: card number, card info, fee type, credit source type,
 * type and vendor type. It also holds a nested TransferInput under accountTrans. Every field
 * starts null and is set only through its setter.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.TransferInput;

public class CardFeeRequest extends BaseRequest {
    @SerializedName("amountFeeType")
    @Expose
    private String amountFeeType;

    /**
     * cardInfo and cardNumber are separate keys; setting one leaves the other unchanged.
     */
    @SerializedName("cardInfo")
    @Expose
    private String cardInfo;

    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;

    @SerializedName("creditSourceType")
    @Expose
    private String creditSourceType;

    @SerializedName("type")
    @Expose
    private String type;

    @SerializedName("vendorType")
    @Expose
    private String vendorType;

    /**
     * Same JSON key and type as in AccountInfoRequest and FeeRequest.
     */
    @SerializedName("accountTrans")
    @Expose
    private TransferInput accountTrans;

    public void setAccountTrans(TransferInput accountTrans) {
        this.accountTrans = accountTrans;
    }

    public void setAmountFeeType(String amountFeeType) {
        this.amountFeeType = amountFeeType;
    }

    public void setCardInfo(String cardInfo) {
        this.cardInfo = cardInfo;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCreditSourceType(String creditSourceType) {
        this.creditSourceType = creditSourceType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVendorType(String vendorType) {
        this.vendorType = vendorType;
    }
}

/*
 * Carries the customer number, card number, card account, direct account, paymentAmountAlgo value
 * and reNew value for a card payment. All six fields are plain Strings with setters only. The
 * class does no parsing or validation, so each value is sent exactly as the caller passes it.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardPaymentRequest extends BaseRequest {
    @Expose
    @SerializedName("customerNumber")
    private String customerNumber;
    @Expose
    @SerializedName("cardNumber")
    private String cardNumber;
    @Expose
    @SerializedName("cardAccount")
    private String cardAccount;
    @Expose
    @SerializedName("directAccount")
    private String directAccount;
    @Expose
    @SerializedName("paymentAmountAlgo")
    private String paymentAmountAlgo;
    /**
     * reNew is a String rather than a boolean, so whatever text the caller passes is sent
     * unchanged under the key "reNew".
     */
    @Expose
    @SerializedName("reNew")
    private String reNew;

    public void setCardAccount(String cardAccount) {
        this.cardAccount = cardAccount;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setDirectAccount(String directAccount) {
        this.directAccount = directAccount;
    }

    public void setPaymentAmountAlgo(String paymentAmountAlgo) {
        this.paymentAmountAlgo = paymentAmountAlgo;
    }

    public void setReNew(String reNew) {
        this.reNew = reNew;
    }
}

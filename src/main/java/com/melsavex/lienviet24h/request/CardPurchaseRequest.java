/*
 * Request body for buying a card. The payment details are a TransferInput object nested under
 * "accountTrans", while the fee type, card type, buyer choice, name, email and branch code are
 * flat strings. The object has only setters, so it is filled field by field and then serialized by
 * Gson.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.TransferInput;

public class CardPurchaseRequest extends BaseRequest {

    @Expose
    @SerializedName("accountTrans")
    private TransferInput accountTrans;

    @Expose
    @SerializedName("amountFeeType")
    private String amountFeeType;

    @Expose
    @SerializedName("cardType")
    private String cardType;

    /**
     * buyFor is a plain String with no fixed set of values in this class, so whatever the caller
     * passes is sent unchanged.
     */
    @Expose
    @SerializedName("buyFor")
    private String buyFor;

    @Expose
    @SerializedName("fullName")
    private String fullName;

    @Expose
    @SerializedName("email")
    private String email;

    @Expose
    @SerializedName("branchCode")
    private String branchCode;

    public void setAccountTrans(TransferInput accountTrans) {
        this.accountTrans = accountTrans;
    }

    public void setAmountFeeType(String amountFeeType) {
        this.amountFeeType = amountFeeType;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setBuyFor(String buyFor) {
        this.buyFor = buyFor;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
}

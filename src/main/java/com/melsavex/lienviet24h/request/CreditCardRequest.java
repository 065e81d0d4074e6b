/*
 * Builds a credit card body from a nested TransferInput plus the card id, mask, name, type, fee
 * type code and branch code. Gson writes the nested object as a JSON object under accountTrans,
 * using that class's own field annotations. Every field is set from outside only through setters,
 * and the class exposes no getters.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.melsavex.lienviet24h.model.TransferInput;

public class CreditCardRequest extends BaseRequest {
    /**
     * setAccountTrans stores the TransferInput reference without copying it. Any change made to
     * that object before serialization therefore appears in the JSON.
     */
    @Expose
    @SerializedName("accountTrans")
    private TransferInput accountTrans;
    /**
     * Mã tính phí
     */
    @Expose
    @SerializedName("amountFeeType")
    private String amountFeeType;
    /**
     * Id thẻ tín dụng
     */
    @Expose
    @SerializedName("creditCardId")
    private String creditCardId;
    /**
     * Mã mask thẻ tín dụng
     */
    @Expose
    @SerializedName("creditCardMask")
    private String creditCardMask;
    /**
     * Tên thẻ tín dụng
     */
    @Expose
    @SerializedName("creditCardName")
    private String creditCardName;
    /**
     * Loại thẻ tín dụng
     */
    @Expose
    @SerializedName("creditCardType")
    private String creditCardType;
    /**
     * Mã chi nhánh
     */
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

    public void setCreditCardId(String creditCardId) {
        this.creditCardId = creditCardId;
    }

    public void setCreditCardMask(String creditCardMask) {
        this.creditCardMask = creditCardMask;
    }

    public void setCreditCardName(String creditCardName) {
        this.creditCardName = creditCardName;
    }

    public void setCreditCardType(String creditCardType) {
        this.creditCardType = creditCardType;
    }
}

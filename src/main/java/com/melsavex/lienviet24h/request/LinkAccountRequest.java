/*
 * Request body naming a credit account, an amount and a product code. It also carries return and
 * back URLs, an optional promotion list, a card token with a save flag, and a nested
 * CustomerLinkTypeRequest. Every field is write-only here.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.Promotion;

import java.util.List;

public class LinkAccountRequest extends BaseRequest {
    @SerializedName("creditAccountNo")
    @Expose
    private String creditAccountNo;

    @SerializedName("amount")
    @Expose
    private String amount;

    /**
     * Body-level productCode, separate from the productCode the header takes from RequestPayload.
     */
    @SerializedName("productCode")
    @Expose
    private String productCode;

    @SerializedName("returnUrl")
    @Expose
    private String returnUrl;

    @SerializedName("backUrl")
    @Expose
    private String backUrl;

    /**
     * Explicitly null until setPromocy is called; the key is spelled promocy.
     */
    @SerializedName("promocy")
    @Expose
    private List<Promotion> promocy = null;

    /**
     * The setter is named setSaveToken, but SerializedName keeps the JSON key as isSaveToken. It
     * is a primitive boolean, so it defaults to false.
     */
    @SerializedName("isSaveToken")
    @Expose
    private boolean isSaveToken;

    @SerializedName("tokenCard")
    @Expose
    private String tokenCard;

    @SerializedName("linkAccountRequest")
    @Expose
    private CustomerLinkTypeRequest linkAccountRequest;


    public void setPromocy(List<Promotion> promocy) {
        this.promocy = promocy;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public void setCreditAccountNo(String creditAccountNo) {
        this.creditAccountNo = creditAccountNo;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setTokenCard(String tokenCard) {
        this.tokenCard = tokenCard;
    }

    public void setSaveToken(boolean saveToken) {
        this.isSaveToken = saveToken;
    }

    public void setLinkAccountRequest(CustomerLinkTypeRequest linkAccountRequest) {
        this.linkAccountRequest = linkAccountRequest;
    }

}

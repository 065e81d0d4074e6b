/*
 * Holds one prepaid card account as mapped by Gson from JSON keys such as cardId, cardHolderName
 * and afterAvail, and is one of the source account types a TransferRequest can carry. Every value
 * is kept as a string apart from the isDefault flag.
 */
package com.melsavex.lienviet24h.card.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrepaidCardAccount
{

    @SerializedName("cardId")
    @Expose
    private String cardId;

    @SerializedName("cardMask")
    @Expose
    private String cardMask;

    @SerializedName("cardHolderName")
    @Expose
    private String cardHolderName;

    @SerializedName("branchCode")
    @Expose
    private String branchCode;

    @SerializedName("accountDesc")
    @Expose
    private String accountDesc;

    @SerializedName("cardStatus")
    @Expose
    private String cardStatus;

    @SerializedName("identification")
    @Expose
    private String identification;

    /**
     * Kept as raw text; nothing here parses or checks it, so callers must handle null or
     * non-numeric values.
     */
    @SerializedName("afterAvail")
    @Expose
    private String afterAvail;

    @SerializedName("isDefault")
    @Expose
    private boolean isDefault;

    /**
     * cardType and cardCode have getters but no setters, so in this class they only carry what
     * deserialization put there.
     */
    @SerializedName("cardType")
    @Expose
    private String cardType;

    @SerializedName("cardCode")
    @Expose
    private String cardCode;

    public void setAccountDesc(String accountDesc)
    {
        this.accountDesc = accountDesc;
    }

    public String getBranchCode()
    {
        return branchCode;
    }

    public String getCardHolderName()
    {
        return cardHolderName;
    }

    public String getCardId()
    {
        return cardId;
    }

    public void setCardId(String cardId)
    {
        this.cardId = cardId;
    }

    public void setCardMask(String cardMask)
    {
        this.cardMask = cardMask;
    }

    public void setCardStatus(String cardStatus)
    {
        this.cardStatus = cardStatus;
    }

    public void setIdentification(String identification)
    {
        this.identification = identification;
    }

    /**
     * Returns the account description as the display text, so anything that renders this object
     * through toString shows accountDesc; it is null until set or deserialized.
     */
    @Override
    public String toString() {
        return accountDesc;
    }

    public String getAfterAvail()
    {
        return afterAvail;
    }

    public void setAfterAvail(String afterAvail)
    {
        this.afterAvail = afterAvail;
    }

    public void setBranchCode(String branchCode)
    {
        this.branchCode = branchCode;
    }

    public void setCardHolderName(String cardHolderName)
    {
        this.cardHolderName = cardHolderName;
    }

    public String getCardMask()
    {
        return cardMask;
    }

    public String getCardStatus()
    {
        return cardStatus;
    }

    public String getIdentification()
    {
        return identification;
    }

    public boolean isDefault()
    {
        return isDefault;
    }

    public void setDefault(boolean aDefault)
    {
        isDefault = aDefault;
    }

    public String getCardType()
    {
        return cardType;
    }

    public String getCardCode()
    {
        return cardCode;
    }

}

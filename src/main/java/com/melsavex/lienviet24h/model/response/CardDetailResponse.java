/*
 * Holds one card's details as Gson maps them from JSON keys of the same names: identifiers,
 * embossed name and type, branch and credit account, and two sets of credit figures. The credit
 * limit, available credit, existing debt and available balance arrive as Strings, while the
 * account credit limit, outstanding totals and minimum due arrive as Long, so callers must handle
 * the two groups differently. Each getter returns its field exactly as parsed, with no conversion.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardDetailResponse extends BaseResponse {
    /**
     * Kept as the server's String and not parsed to a number, like availableCredit and
     * existingDebt below.
     */
    @Expose
    @SerializedName("creditLimit")
    private String creditLimit;

    @Expose
    @SerializedName("availableCredit")
    private String availableCredit;

    @Expose
    @SerializedName("existingDebt")
    private String existingDebt;


    @Expose
    @SerializedName("cardId")
    private String cardId;

    @Expose
    @SerializedName("cardMask")
    private String cardMask;

    @Expose
    @SerializedName("cardNumber")
    private String cardNumber;

    @Expose
    @SerializedName("embossedName")
    private String embossedName;

    @Expose
    @SerializedName("cardType")
    private String cardType;

    @Expose
    @SerializedName("branchCode")
    private String branchCode;

    @Expose
    @SerializedName("availableBalance")
    private String availableBalance;

    @Expose
    @SerializedName("creditAccount")
    private String creditAccount;

    /**
     * Long rather than long, so a missing or null JSON value leaves this null, and unboxing it
     * into a long throws NullPointerException; the same holds for the other Long fields.
     */
    @Expose
    @SerializedName("accountCreditLimit")
    private Long accountCreditLimit;

    @Expose
    @SerializedName("totalOutStanding")
    private Long totalOutStanding;

    /**
     * The date stays a raw String; no parsing happens here.
     */
    @Expose
    @SerializedName("lastDueDate")
    private String lastDueDate;

    @Expose
    @SerializedName("lastStatOutStanding")
    private Long lastStatOutStanding;

    @Expose
    @SerializedName("lastMinDue")
    private Long lastMinDue;

    public Long getAccountCreditLimit() {
        return accountCreditLimit;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardMask() {
        return cardMask;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCreditAccount() {
        return creditAccount;
    }

    public String getEmbossedName() {
        return embossedName;
    }

    public String getLastDueDate() {
        return lastDueDate;
    }

    public Long getLastMinDue() {
        return lastMinDue;
    }

    public Long getLastStatOutStanding() {
        return lastStatOutStanding;
    }

    public Long getTotalOutStanding() {
        return totalOutStanding;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public String getAvailableCredit() {
        return availableCredit;
    }

    public String getExistingDebt() {
        return existingDebt;
    }
}

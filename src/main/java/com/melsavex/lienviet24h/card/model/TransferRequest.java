/*
 * Gathers the data for one card request: the card's mask, type and function, the person it is for,
 * contact name and email, branch, the chosen source account and the money amounts, as a Gson model
 * with each field tied to its JSON key. It is a plain holder, where setters store values as given
 * and getters return them, with no checks or derived values.
 */
package com.melsavex.lienviet24h.card.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.BranchInfo;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.model.TransferAccount;

public class TransferRequest {
    @SerializedName("cardMask")
    @Expose
    private String cardMask;

    @SerializedName("cardType")
    @Expose
    private String cardType;

    @SerializedName("cardFunction")
    @Expose
    private String cardFunction;

    /**
     * AccountInfo is not imported, so it resolves to the class of that name in this package.
     */
    @SerializedName("buyForModel")
    @Expose
    private AccountInfo buyForModel;

    @SerializedName("fullName")
    @Expose
    private String fullName;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("branchModel")
    @Expose
    private BranchInfo branchModel;

    /**
     * Three source fields of different account types exist side by side; nothing in this class
     * keeps only one of them set, so readers must check which is non-null.
     */
    @SerializedName("sourceBankAccount")
    @Expose
    private TransferAccount sourceBankAccount;

    @SerializedName("sourcePrepaidAccount")
    @Expose
    private PrepaidCardAccount sourcePrepaidAccount;

    @SerializedName("sourceCreditAccount")
    @Expose
    private CardAccount sourceCreditAccount;

    /**
     * All money values are strings; fee, toAmount and totalAmount are stored independently, so
     * totalAmount is never computed from amount and fee here and must be set by the caller.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    /**
     * Stored as a plain string; this class does not define or check its allowed values.
     */
    @SerializedName("amountFeeType")
    @Expose
    private String amountFeeType;

    @SerializedName("fee")
    @Expose
    private String fee;

    /**
     * toAmount can be set but has no getter in this class.
     */
    @SerializedName("toAmount")
    @Expose
    private String toAmount;

    @SerializedName("totalAmount")
    @Expose
    private String totalAmount;

    /**
     * The transaction time is kept as text in whatever format the caller supplies.
     */
    @SerializedName("transTime")
    @Expose
    private String transTime;

    @SerializedName("description")
    @Expose
    private String description;

    public void setBuyForModel(AccountInfo buyForModel) {
        this.buyForModel = buyForModel;
    }

    public String getAmountFeeType() {
        return amountFeeType;
    }

    public void setCardFunction(String cardFunction) {
        this.cardFunction = cardFunction;
    }

    public void setCardMask(String cardMask) {
        this.cardMask = cardMask;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardMask() {
        return cardMask;
    }

    public String getCardType() {
        return cardType;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFee() {
        return fee;
    }

    public String getFullName() {
        return fullName;
    }

    public TransferAccount getSourceBankAccount() {
        return sourceBankAccount;
    }

    public CardAccount getSourceCreditAccount() {
        return sourceCreditAccount;
    }

    public PrepaidCardAccount getSourcePrepaidAccount() {
        return sourcePrepaidAccount;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setBranchModel(BranchInfo branchModel) {
        this.branchModel = branchModel;
    }

    public void setAmountFeeType(String amountFeeType) {
        this.amountFeeType = amountFeeType;
    }

    public BranchInfo getBranchModel() {
        return branchModel;
    }

    public AccountInfo getBuyForModel() {
        return buyForModel;
    }

    public String getCardFunction() {
        return cardFunction;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDescription() {
        return description;
    }

    public String getEmail() {
        return email;
    }

    public void setToAmount(String toAmount) {
        this.toAmount = toAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     * Setting one source account does not clear the other two.
     */
    public void setSourceBankAccount(TransferAccount sourceBankAccount) {
        this.sourceBankAccount = sourceBankAccount;
    }

    public void setSourcePrepaidAccount(PrepaidCardAccount sourcePrepaidAccount) {
        this.sourcePrepaidAccount = sourcePrepaidAccount;
    }

    public void setSourceCreditAccount(CardAccount sourceCreditAccount) {
        this.sourceCreditAccount = sourceCreditAccount;
    }
}

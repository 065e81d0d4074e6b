/*
 * Holds one card entry as read from or written to JSON by Gson, with each field bound to its JSON
 * key through @SerializedName and marked @Expose so it is kept when Gson is set to handle only
 * exposed fields. CardInquiryPresenter reads the card id, card number and account number from it
 * to build its inquiry requests; the remaining text and flag fields are plain state with matching
 * accessors.
 */
package com.melsavex.lienviet24h.card.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardInfo {

    @SerializedName("groupType")
    @Expose
    private String groupType;

    @SerializedName("cardId")
    @Expose
    private String cardId;

    @SerializedName("cardNumber")
    @Expose
    private String cardNumber;

    @SerializedName("accountNumber")
    @Expose
    private String accountNumber;

    @SerializedName("cardMask")
    @Expose
    private String cardMask;

    @SerializedName("cardStatus")
    @Expose
    private String cardStatus;

    /**
     * Kept as text exactly as received, so any number formatting or parsing happens outside this
     * class.
     */
    @SerializedName("balance")
    @Expose
    private String balance;

    /**
     * The boolean flags stay false when their keys are missing from the JSON, since the fields
     * start at false and Gson only sets the keys it finds.
     */
    @SerializedName("isLoadData")
    @Expose
    private boolean isLoadData;

    /**
     * The JSON key and field are hiddenEye without the is prefix the other flags use, while the
     * getter is still isHiddenEye; Gson binds by the annotation, not by accessor names.
     */
    @SerializedName("hiddenEye")
    @Expose
    private boolean hiddenEye;

    @SerializedName("isSeeBalance")
    @Expose
    private boolean isSeeBalance;

    @SerializedName("isDefault")
    @Expose
    private boolean isDefault;

    @SerializedName("isFilter")
    @Expose
    private boolean isFilter;

    @SerializedName("isTotal")
    @Expose
    private boolean isTotal;

    @SerializedName("isSelect")
    @Expose
    private boolean isSelect;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBalance() {
        return balance;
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

    public String getCardStatus() {
        return cardStatus;
    }

    public String getGroupType() {
        return groupType;
    }


    public boolean isDefault() {
        return isDefault;
    }

    public boolean isFilter() {
        return isFilter;
    }

    public boolean isHiddenEye() {
        return hiddenEye;
    }

    public boolean isLoadData() {
        return isLoadData;
    }

    public boolean isSeeBalance() {
        return isSeeBalance;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isTotal() {
        return isTotal;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardMask(String cardMask) {
        this.cardMask = cardMask;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    /**
     * setDefault writes isDefault; the flag setters drop the is prefix of their fields.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setFilter(boolean filter) {
        isFilter = filter;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public void setHiddenEye(boolean hiddenEye) {
        this.hiddenEye = hiddenEye;
    }

    public void setLoadData(boolean loadData) {
        isLoadData = loadData;
    }

    public void setSeeBalance(boolean seeBalance) {
        isSeeBalance = seeBalance;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setTotal(boolean total) {
        isTotal = total;
    }

}

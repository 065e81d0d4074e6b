/*
 * Gson-mapped card or account record. Exposed fields come from the service JSON; the unannotated
 * fields are set only through setters. The *FromAttr methods search the accountCardAttrs list by
 * display key and return the first match, or null when the list is null or no key matches. The
 * balance lookup also accepts two other keys and passes the value through
 * FormatUtils.extractDigits. toString yields the card mask, so any code that prints the object
 * shows the mask.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.response.CardDetailResponse;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.List;

public class CardAccount {
    /**
     * Key/value display rows that every *FromAttr method below searches in list order.
     */
    @Expose
    @SerializedName("accountCardAttrs")
    private List<CardDisplayAttr> accountCardAttrs;
    private Long accountAvailCredit;
    private Long accountCreditLimit;
    @Expose
    @SerializedName("accountNumber")
    private String accountNumber;
    private String availableBalance;
    @Expose
    @SerializedName("basicCardFlag")
    private String basicCardFlag;
    @Expose
    @SerializedName("branchCode")
    private String branchCode;
    @Expose
    @SerializedName("canResetEpin")
    private String canResetEpin;
    private String cardDescription;
    @Expose
    @SerializedName("cardHolderName")
    private String cardHolderName;
    @Expose
    @SerializedName("cardId")
    private String cardId;
    @Expose
    @SerializedName("cardInstitution")
    private String cardInstitution;
    @Expose
    @SerializedName("cardMask")
    private String cardMask;
    @Expose
    @SerializedName("cardNumber")
    private String cardNumber;
    @Expose
    @SerializedName("cardStatus")
    private String cardStatus;
    @Expose
    @SerializedName("cardTemplateImg")
    private String cardTemplateImg;
    @Expose
    @SerializedName("cardType")
    private String cardType;
    @Expose
    @SerializedName("clientCode")
    private String clientCode;
    private String creditAccount;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * The JSON key is "ecom", not the Java field name.
     */
    @Expose
    @SerializedName("ecom")
    private String ecomStatus;
    @Expose
    @SerializedName("embossedName")
    private String embossedName;
    private Long existingDebt;
    @Expose
    @SerializedName("icon")
    private String icon;
    @Expose
    @SerializedName("identification")
    private String identification;
    @Expose
    @SerializedName("identify")
    private String identify;
    @Expose
    @SerializedName("isDisplay")
    private String isDisplay;
    /**
     * Its getter is isLinkVV and its setter is setLinkVV.
     */
    @Expose
    @SerializedName("isLinkVV")
    private boolean isLinkVV;
    @Expose
    @SerializedName("isLoadData")
    private boolean isLoadData;
    /**
     * A boxed Integer that starts at 0, but setOrderNo accepts null, so callers that unbox it must
     * allow for that.
     */
    private Integer orderNo = 0;
    /**
     * The JSON key is "overs", not the Java field name.
     */
    @Expose
    @SerializedName("overs")
    private String overseasStatus;
    @Expose
    @SerializedName("phoneEpin")
    private String phoneEpin;
    /**
     * Not exposed to Gson, so it is held only for in-app use through setResponse.
     */
    private CardDetailResponse response;

    @Expose
    @SerializedName("pinCount")
    private int pinCount;

    @Expose
    @SerializedName("sourceGroup")
    private String sourceGroup;

    @Expose
    @SerializedName("sourceType")
    private String sourceType;

    public Long getAccountAvailCredit() {
        return accountAvailCredit;
    }

    public List<CardDisplayAttr> getAccountCardAttrs() {
        return accountCardAttrs;
    }

    public Long getAccountCreditLimit() {
        return accountCreditLimit;
    }

    /**
     * Takes the first attr keyed "accountName". If the key appears twice, the later entry is
     * ignored.
     */
    public String getAccountNameFromAttr() {
        String value = null;
        if (this.accountCardAttrs != null) {
            for (CardDisplayAttr attr : this.accountCardAttrs) {
                if ("accountName".equals(attr.getDisplayKey())) {
                    value = attr.getDisplayValue();
                    break;
                }
            }
        }
        return value;
    }

    /**
     * Takes the first attr keyed "accountNo". The result is null when the list is null or holds no
     * such key.
     */
    public String getAccountNoFromAttr() {
        String value = null;
        if (this.accountCardAttrs != null) {
            for (CardDisplayAttr attr : this.accountCardAttrs) {
                if ("accountNo".equals(attr.getDisplayKey())) {
                    value = attr.getDisplayValue();
                    break;
                }
            }
        }
        return value;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    /**
     * Walks attrs in list order and stops at the first key that is "availableBalance", "tdAmount"
     * or "principalOutAmount". For example, with attrs [tdAmount "A", availableBalance "B"],
     * tdAmount comes first, so it returns extractDigits("A"). The break and the returns end the
     * same way. The result is null if no key matches or the list is null.
     */
    public String getAvailAbleBalanceFromAttr() {
        String value = null;
        if (this.accountCardAttrs != null) {
            for (CardDisplayAttr attr : this.accountCardAttrs) {
                if ("availableBalance".equals(attr.getDisplayKey())) {
                    value = FormatUtils.extractDigits(attr.getDisplayValue());
                    break;
                }
                if ("tdAmount".equals(attr.getDisplayKey())) {
                    return FormatUtils.extractDigits(attr.getDisplayValue());
                }
                if ("principalOutAmount".equals(attr.getDisplayKey())) {
                    return FormatUtils.extractDigits(attr.getDisplayValue());
                }
            }
        }
        return value;
    }

    /**
     * Returns the value stored by setAvailableBalance, not the value read from the attr list.
     */
    public String getAvailableBalance() {
        return this.availableBalance;
    }

    public String getBasicCardFlag() {
        return this.basicCardFlag;
    }

    public String getBranchCode() {
        return this.branchCode;
    }

    public String getCanResetEpin() {
        return this.canResetEpin;
    }

    public String getCardDescription() {
        return this.cardDescription;
    }

    public String getCardHolderName() {
        return this.cardHolderName;
    }

    public String getCardId() {
        return this.cardId;
    }

    /**
     * Matches the same "accountNo" key as getAccountNoFromAttr, so both methods return the same
     * value for the same list.
     */
    public String getCardIdFromAttr() {
        String value = null;
        if (this.accountCardAttrs != null) {
            for (CardDisplayAttr attr : this.accountCardAttrs) {
                if ("accountNo".equals(attr.getDisplayKey())) {
                    value = attr.getDisplayValue();
                    break;
                }
            }
        }
        return value;
    }

    public String getCardInstitution() {
        return this.cardInstitution;
    }

    public String getCardMask() {
        return this.cardMask;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public String getCardStatus() {
        return this.cardStatus;
    }

    public String getCardTemplateImg() {
        return this.cardTemplateImg;
    }

    public String getCardType() {
        return this.cardType;
    }

    public String getClientCode() {
        return this.clientCode;
    }

    public String getCreditAccount() {
        return this.creditAccount;
    }

    /**
     * First attr keyed "customerName", or null.
     */
    public String getCustomerNameFromAttr() {
        String value = null;
        if (this.accountCardAttrs != null) {
            for (CardDisplayAttr attr : this.accountCardAttrs) {
                if ("customerName".equals(attr.getDisplayKey())) {
                    value = attr.getDisplayValue();
                    break;
                }
            }
        }
        return value;
    }

    public String getDescription() {
        return this.description;
    }

    public String getEcomStatus() {
        return this.ecomStatus;
    }

    public String getEmbossedName() {
        return this.embossedName;
    }

    public Long getExistingDebt() {
        return this.existingDebt;
    }

    /**
     * First attr keyed "fullName", or null.
     */
    public String getFullNameFromAttr() {
        String value = null;
        if (this.accountCardAttrs != null) {
            for (CardDisplayAttr attr : this.accountCardAttrs) {
                if ("fullName".equals(attr.getDisplayKey())) {
                    value = attr.getDisplayValue();
                    break;
                }
            }
        }
        return value;
    }

    public String getIcon() {
        return this.icon;
    }

    public String getIdentification() {
        return this.identification;
    }

    public String getIdentify() {
        return this.identify;
    }

    public String getIsDisplay() {
        return this.isDisplay;
    }

    public Integer getOrderNo() {
        return this.orderNo;
    }

    public String getOverseasStatus() {
        return this.overseasStatus;
    }

    public String getPhoneEpin() {
        return this.phoneEpin;
    }

    /**
     * First attr keyed "mobilePhone", or null.
     */
    public String getPhoneFromAttr() {
        String value = null;
        if (this.accountCardAttrs != null) {
            for (CardDisplayAttr attr : this.accountCardAttrs) {
                if ("mobilePhone".equals(attr.getDisplayKey())) {
                    value = attr.getDisplayValue();
                    break;
                }
            }
        }
        return value;
    }

    public int getPinCount() {
        return this.pinCount;
    }

    public CardDetailResponse getResponse() {
        return this.response;
    }

    public String getSourceGroup() {
        return this.sourceGroup;
    }

    public String getSourceType() {
        return this.sourceType;
    }

    public boolean isLinkVV() {
        return this.isLinkVV;
    }

    public boolean isLoadData() {
        return this.isLoadData;
    }

    public void setAccountAvailCredit(Long accountAvailCredit) {
        this.accountAvailCredit = accountAvailCredit;
    }

    /**
     * Stores the list reference as given, so later edits to that list change what the *FromAttr
     * methods return.
     */
    public void setAccountCardAttrs(List<CardDisplayAttr> accountCardAttrs) {
        this.accountCardAttrs = accountCardAttrs;
    }

    public void setAccountCreditLimit(Long accountCreditLimit) {
        this.accountCreditLimit = accountCreditLimit;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setBasicCardFlag(String basicCardFlag) {
        this.basicCardFlag = basicCardFlag;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public void setCanResetEpin(String canResetEpin) {
        this.canResetEpin = canResetEpin;
    }

    public void setCardDescription(String cardDescription) {
        this.cardDescription = cardDescription;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardInstitution(String cardInstitution) {
        this.cardInstitution = cardInstitution;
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

    public void setCardTemplateImg(String cardTemplateImg) {
        this.cardTemplateImg = cardTemplateImg;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public void setCreditAccount(String creditAccount) {
        this.creditAccount = creditAccount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEcomStatus(String ecomStatus) {
        this.ecomStatus = ecomStatus;
    }

    public void setEmbossedName(String embossedName) {
        this.embossedName = embossedName;
    }

    public void setExistingDebt(Long existingDebt) {
        this.existingDebt = existingDebt;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public void setIsDisplay(String isDisplay) {
        this.isDisplay = isDisplay;
    }

    public void setLinkVV(boolean linkVV) {
        this.isLinkVV = linkVV;
    }

    public void setLoadData(boolean loadData) {
        this.isLoadData = loadData;
    }

    /**
     * Accepts null, which replaces the default 0.
     */
    public void setOrderNo(Integer orderNo) {
        this.orderNo = orderNo;
    }

    public void setOverseasStatus(String overseasStatus) {
        this.overseasStatus = overseasStatus;
    }

    public void setPhoneEpin(String phoneEpin) {
        this.phoneEpin = phoneEpin;
    }

    public void setPinCount(int pinCount) {
        this.pinCount = pinCount;
    }

    public void setResponse(CardDetailResponse cardDetailResponse) {
        this.response = cardDetailResponse;
    }

    public void setSourceGroup(String sourceGroup) {
        this.sourceGroup = sourceGroup;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    /**
     * The string form is the card mask, passed through FormatUtils.emptyIfNull so that a null mask
     * is not given to it unhandled.
     */
    @Override
    public String toString() {
        return FormatUtils.emptyIfNull(this.cardMask);
    }
}

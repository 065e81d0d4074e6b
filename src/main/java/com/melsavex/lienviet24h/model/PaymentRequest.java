/*
 * Holds the values of one payment as a plain bean that Gson writes to or reads from JSON, with
 * each field tied to its JSON key by @SerializedName so the Java name and the wire name can
 * differ. Callers fill it through setters and read it back through getters. No method checks,
 * converts or combines values, so any validation happens elsewhere. Amounts, counts and times stay
 * strings exactly as the JSON carries them. Under Gson's default settings a null String or list
 * field is left out of the output, while both boolean fields are always written.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentRequest {
    @Expose
    @SerializedName("accountDesc")
    private String accountDesc;

    @Expose
    @SerializedName("accountNo")
    private String accountNo;

    @Expose
    @SerializedName("amount")
    private String amount;

    /**
     * The Java name is remainingAmount but the JSON key is availableBalance, so a search for the
     * key will not find this name; the field can be renamed freely as long as the annotation keeps
     * the key.
     */
    @Expose
    @SerializedName("availableBalance")
    private String remainingAmount;

    /**
     * A plain string here, while the transaction detail model maps the same cardInfo key to an
     * object; a JSON object under this key would fail to parse into this field.
     */
    @Expose
    @SerializedName("cardInfo")
    private String cardInfo;

    @Expose
    @SerializedName("creditAccountNo")
    private String creditAccountNo;

    @Expose
    @SerializedName("debitAccountNo")
    private String debitAccountNo;

    @Expose
    @SerializedName("description")
    private String description;

    /**
     * Sent and read under the key fee even though the Java name is lstFees.
     */
    @Expose
    @SerializedName("fee")
    private List<DetailRow> lstFees;

    @Expose
    @SerializedName("productCode")
    private String productCode;

    /**
     * promocy is also the JSON key; Gson fills this list from a JSON array of Promotion entries,
     * and a null list drops the key from default output.
     */
    @Expose
    @SerializedName("promocy")
    private List<Promotion> promocy;

    @Expose
    @SerializedName("quantity")
    private String quantity;

    @Expose
    @SerializedName("sourceId")
    private String sourceId;

    @Expose
    @SerializedName("sourceType")
    private String sourceType;

    @Expose
    @SerializedName("toUserName")
    private String toUserName;

    @Expose
    @SerializedName("total")
    private String total;

    @Expose
    @SerializedName("transTime")
    private String transTime;

    @Expose
    @SerializedName("inputType")
    private String inputType;

    @Expose
    @SerializedName("categoryCode")
    private String categoryCode;

    @Expose
    @SerializedName("inputValue")
    private String inputValue;

    @Expose
    @SerializedName("otpStatus")
    private String otpStatus;

    /**
     * Filled from a JSON array under qrAttribute, one BillDisplayField per element; null when the
     * key is absent.
     */
    @Expose
    @SerializedName("qrAttribute")
    private List<BillDisplayField> qrAttribute;

    @Expose
    @SerializedName("qrData")
    private String qrData;

    @Expose
    @SerializedName("bankCode")
    private String bankCode;

    @Expose
    @SerializedName("bankName")
    private String bankName;

    @Expose
    @SerializedName("accountName")
    private String accountName;

    @Expose
    @SerializedName("paymentType")
    private String paymentType;

    @Expose
    @SerializedName("cardNumber")
    private String cardNumber;

    @Expose
    @SerializedName("note")
    private String note;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("receiverCustomerCode")
    private String receiverCustomerCode;

    @Expose
    @SerializedName("receiverUsername")
    private String receiverUsername;

    @Expose
    @SerializedName("receiverName")
    private String receiverName;

    @Expose
    @SerializedName("receiverPhone")
    private String receiverPhone;

    @Expose
    @SerializedName("voucherCode")
    private String voucherCode;

    @Expose
    @SerializedName("warningPhoneNo")
    private String warningPhoneNo;

    @Expose
    @SerializedName("transType")
    private String transType;

    @Expose
    @SerializedName("returnUrl")
    private String returnUrl;

    @Expose
    @SerializedName("backUrl")
    private String backUrl;

    @Expose
    @SerializedName("transId")
    private String transId;

    @Expose
    @SerializedName("businessProcess")
    private String businessProcess;

    /**
     * Primitive, so it reads false when the JSON omits the key and always appears in output; the
     * is prefix exists only in the field name, while the accessors follow the bean pattern
     * isReceiverRegisteredWallet and setReceiverRegisteredWallet.
     */
    @Expose
    @SerializedName("isReceiverRegisteredWallet")
    private boolean isReceiverRegisteredWallet;

    /**
     * Same primitive rules as the field above: false by default, never omitted on output, with the
     * is prefix dropped from the setter name.
     */
    @Expose
    @SerializedName("isSavedToContact")
    private boolean isSavedToContact;

    @Expose
    @SerializedName("benefitBankId")
    private String benefitBankId;

    @Expose
    @SerializedName("vendorType")
    private String vendorType;

    public String getBenefitBankId() {
        return benefitBankId;
    }

    public void setBenefitBankId(String benefitBankId) {
        this.benefitBankId = benefitBankId;
    }

    public String getVendorType() {
        return vendorType;
    }

    public void setVendorType(String vendorType) {
        this.vendorType = vendorType;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountNo() {
        return accountNo;
    }

    /**
     * Stored verbatim with no parsing, so separators or decimals in the string reach the JSON
     * unchanged, and a non-numeric value is not rejected here.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getRemainingAmount() {
        return remainingAmount;
    }

    /**
     * Writes the field serialized as availableBalance, not a key named remainingAmount.
     */
    public void setRemainingAmount(String remainingAmount) {
        this.remainingAmount = remainingAmount;
    }

    public void setCardInfo(String cardInfo) {
        this.cardInfo = cardInfo;
    }

    public String getCardInfo() {
        return cardInfo;
    }

    public void setCreditAccountNo(String creditAccountNo) {
        this.creditAccountNo = creditAccountNo;
    }

    public String getCreditAccountNo() {
        return creditAccountNo;
    }

    public void setDebitAccountNo(String debitAccountNo) {
        this.debitAccountNo = debitAccountNo;
    }

    public String getDebitAccountNo() {
        return debitAccountNo;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up when this object is
     * serialized.
     */
    public void setLstFees(List<DetailRow> lstFees) {
        this.lstFees = lstFees;
    }

    /**
     * Returns the held list itself, so edits through it change this request; null until set or
     * parsed.
     */
    public List<DetailRow> getLstFees() {
        return lstFees;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getToUserName() {
        return toUserName;
    }

    /**
     * Nothing here derives the total from amount, fees or quantity, so callers must set it to
     * agree with them.
     */
    public void setTotal(String total) {
        this.total = total;
    }

    public String getTotal() {
        return total;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setAccountDesc(String accountDesc) {
        this.accountDesc = accountDesc;
    }

    public String getAccountDesc() {
        return accountDesc;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getInputValue() {
        return inputValue;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public String getOtpStatus() {
        return otpStatus;
    }

    public void setOtpStatus(String otpStatus) {
        this.otpStatus = otpStatus;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getQrData() {
        return qrData;
    }

    public void setQrData(String qrData) {
        this.qrData = qrData;
    }

    public List<BillDisplayField> getQrAttribute() {
        return qrAttribute;
    }

    public void setQrAttribute(List<BillDisplayField> qrAttribute) {
        this.qrAttribute = qrAttribute;
    }

    /**
     * Returns the held list itself rather than a copy.
     */
    public List<Promotion> getPromocy() {
        return promocy;
    }

    public void setPromocy(List<Promotion> promocy) {
        this.promocy = promocy;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReceiverCustomerCode() {
        return receiverCustomerCode;
    }

    public void setReceiverCustomerCode(String receiverCustomerCode) {
        this.receiverCustomerCode = receiverCustomerCode;
    }

    public String getReceiverUsername() {
        return receiverUsername;
    }

    public void setReceiverUsername(String receiverUsername) {
        this.receiverUsername = receiverUsername;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getVoucherCode() {
        return voucherCode;
    }

    public void setVoucherCode(String voucherCode) {
        this.voucherCode = voucherCode;
    }

    public String getWarningPhoneNo() {
        return warningPhoneNo;
    }

    public void setWarningPhoneNo(String warningPhoneNo) {
        this.warningPhoneNo = warningPhoneNo;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getBackUrl() {
        return backUrl;
    }

    public void setBackUrl(String backUrl) {
        this.backUrl = backUrl;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getBusinessProcess() {
        return businessProcess;
    }

    public void setBusinessProcess(String businessProcess) {
        this.businessProcess = businessProcess;
    }

    public boolean isReceiverRegisteredWallet() {
        return isReceiverRegisteredWallet;
    }

    /**
     * The parameter name differs from the field name, so the plain assignment writes the field
     * without needing this.
     */
    public void setReceiverRegisteredWallet(boolean receiverRegisteredWallet) {
        isReceiverRegisteredWallet = receiverRegisteredWallet;
    }

    public boolean isSavedToContact() {
        return isSavedToContact;
    }

    /**
     * Setting false still sends the key as false; there is no way to leave it out of the JSON.
     */
    public void setSavedToContact(boolean savedToContact) {
        isSavedToContact = savedToContact;
    }
}

/*
 * Holds one auto-payment record that Gson fills from JSON keys, and turns the raw fields into
 * display text. Plain getters return the parsed field as is. The text getters (bank name, source,
 * transfer day) read string resources through MFPApplication.getInstance(). isSwipe and uiType
 * carry no Gson annotations and change only through their setters. Because the class is
 * Serializable and neither field is transient, that client-side state travels with the object too.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.io.Serializable;

public class AutoPaymentInfo implements Serializable {
    @Expose
    @SerializedName("id")
    private Long id;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("userId")
    private Long userId;

    @Expose
    @SerializedName("productCode")
    private String productCode;

    @Expose
    @SerializedName("owner")
    private String owner;

    @Expose
    @SerializedName("objectValue")
    private String objectValue;

    @Expose
    @SerializedName("inputType")
    private String inputType;

    @Expose
    @SerializedName("inputValue")
    private String inputValue;

    /**
     * Kept as text: getTransferDayText compares it and inserts it into the template without
     * parsing it as a number.
     */
    @Expose
    @SerializedName("transferDay")
    private String transferDay;

    /**
     * Raw amount as received. Its getter always passes it through FormatUtils.formatNumberString,
     * so no method returns the unformatted string.
     */
    @Expose
    @SerializedName("transferAmount")
    private String transferAmount;

    @Expose
    @SerializedName("saveStatus")
    private String saveStatus;

    @Expose
    @SerializedName("sourceType")
    private String sourceType;

    @Expose
    @SerializedName("sourceValue")
    private String sourceValue;

    @Expose
    @SerializedName("benefitBankId")
    private String benefitBankId;

    @Expose
    @SerializedName("bankCode")
    private String bankCode;

    @Expose
    @SerializedName("categoryCode")
    private String categoryCode;
    @Expose
    @SerializedName("cycleStartTime")
    private String cycleStartTime;

    /**
     * getProductName falls back to this full name only when productShortName is blank.
     */
    @Expose
    @SerializedName("productName")
    private String productName;
    @Expose
    @SerializedName("productShortName")
    private String productShortName;

    @Expose
    @SerializedName("bankName")
    private String bankName;

    @Expose
    @SerializedName("lastValue")
    private String lastValue;
    @Expose
    @SerializedName("cityCode")
    private String cityCode;

    @Expose
    @SerializedName("billType")
    private String billType;
    /**
     * Client-side list state with no JSON mapping, so a parsed record starts with false here and 0
     * in uiType.
     */
    private boolean isSwipe;
    private int uiType;

    // Maps the _CB / _CC variants of a transfer product code to its base code
    public String formatProductCode(String productCode) {
        // Works only on the argument, which shadows the productCode field, so the object's own
        // code is never read here. A null argument throws NullPointerException, because switch on
        // a String dereferences it.
        switch (productCode) {
            case "CT":
            case "CT_CB":
            case "CT_CC":
                return "CT";
            case "CTB":
            case "CTB_CB":
            case "CTB_CC":
                return "CTB";
            case "CT_OTHER_B_BY_ACC":
            case "CT_OTHER_B_BY_ACC_CB":
            case "CT_OTHER_B_BY_ACC_CC":
                return "CT_OTHER_B_BY_ACC";
            case "CT_OTHER_B_BYCARD":
            case "CT_OTHER_B_BYCARD_CB":
            case "CT_OTHER_B_BYCARD_CC":
                return "CT_OTHER_B_BYCARD";
            // Any code outside the four families, including a plain bill code, yields "" rather
            // than the input, so callers must treat "" as not a transfer code.
            default:
                return "";

        }
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        // Strips every occurrence of the auto_payment_bank resource text, since String.replace
        // replaces all matches. Example: with that text set to "Bank ", "Bank ABC" becomes "ABC".
        if (!FormatUtils.isBlankString(bankName)) {
            return bankName.replace(MFPApplication.getInstance().getString(R.string.auto_payment_bank), "");
        }

        return "";
    }

    public String getBenefitBankId() {
        return benefitBankId;
    }

    public String getBillType() {
        return billType;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCycleStartTime() {
        return cycleStartTime;
    }

    public Long getId() {
        return id;
    }

    public String getInputType() {
        return inputType;
    }

    public String getInputValue() {
        return inputValue;
    }

    public String getLastValue() {
        return lastValue;
    }

    public String getMessage() {
        return message;
    }

    public String getObjectValue() {
        return objectValue;
    }

    public String getOwner() {
        return owner;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductName() {
        // Prefers the short name. If productShortName is blank, the full name is returned even
        // when that is null.
        return FormatUtils.isBlankString(productShortName) ? productName : productShortName;
    }

    public String getSaveStatus() {
        // Normalises blank values to "", so comparisons against a status constant need no null
        // check.
        return FormatUtils.isBlankString(saveStatus) ? "" : saveStatus;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getSourceValue() {
        return sourceValue;
    }

    public String getSourceValueText() {
        // Both fields must be non-blank, otherwise the result is "". The match on "COREVV" is
        // exact and case-sensitive, and any other source type uses the other template. Example:
        // "COREVV" with "123" fills auto_payment_core_vv with "123".
        if (!FormatUtils.isBlankString(sourceType) && !FormatUtils.isBlankString(sourceValue)) {

            if ("COREVV".equals(sourceType)) {
                return MFPApplication.getInstance().getString(R.string.auto_payment_core_vv, sourceValue);
            }

            return MFPApplication.getInstance().getString(R.string.auto_payment_other_core_vv, sourceValue);
        }

        return "";
    }

    public String getTransferAmount() {
        return FormatUtils.formatNumberString(transferAmount);
    }

    public String getTransferDay() {
        return transferDay;
    }

    public String getTransferDayText() {
        // A blank day returns "" before any resource is read. Otherwise "15" fills the monthly
        // template with "15", and "32" fills it with the end-of-month text.
        if (FormatUtils.isBlankString(transferDay)) {
            return "";
        }

        // Day "32" stands for the end of the month
        return MFPApplication.getInstance().getString(R.string.auto_payment_time_of_month, transferDay.equals("32") ? MFPApplication.getInstance().getString(R.string.add_trans_list_end_of_month) : transferDay);
    }

    public int getUiType() {
        return uiType;
    }


    public Long getUserId() {
        return userId;
    }

    public String getValue() {
        String value = "";
        // A blank product code, or any code that contains the master credit card marker (so
        // "PAY_MASTER_CREDIT_CARD_X" matches too), shows objectValue. Every other code shows
        // inputValue.
        if (FormatUtils.isBlankString(productCode) || productCode.contains("PAY_MASTER_CREDIT_CARD")) {
            if (!FormatUtils.isBlankString(objectValue)) {
                // Upper-cased with the default locale. If the chosen field is blank the result
                // stays "", with no fallback to the other field.
                value = objectValue.toUpperCase();
            }
        } else {
            if (!FormatUtils.isBlankString(inputValue)) {
                value = inputValue.toUpperCase();
            }
        }

        return value;
    }

    public boolean isSwipe() {
        return isSwipe;
    }

    public void setSwipe(boolean swipe) {
        isSwipe = swipe;
    }

    public void setUiType(int uiType) {
        this.uiType = uiType;
    }
}

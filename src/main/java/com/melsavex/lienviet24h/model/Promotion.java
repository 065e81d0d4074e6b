/*
 * Holds one promotion entry from a JSON response, filled by Gson through the implicit no-argument
 * constructor. PromotionResult reads a list of these under its "promocy" key. Every field is a
 * String, including the value and formula, so numbers are kept as the text sent. No arithmetic or
 * validation happens here.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Promotion {

    /**
     * amountFeeType is kept as an opaque string, with no set of allowed values enforced.
     */
    @Expose
    @SerializedName("amountFeeType")
    private String amountFeeType;
    /**
     * Credit and debit each have an account number and a source under separate keys, and either
     * part of a pair can be null on its own.
     */
    @Expose
    @SerializedName("creditAccountNo")
    private String creditAccountNo;
    @Expose
    @SerializedName("creditAccountSource")
    private String creditAccountSource;
    @Expose
    @SerializedName("debitAccountNo")
    private String debitAccountNo;
    @Expose
    @SerializedName("debitAccountSource")
    private String debitAccountSource;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("objectApply")
    private String objectApply;
    /**
     * The JSON keys use the spelling "promocy", and field and getter names follow that spelling.
     * Changing the key string would stop Gson from reading these values.
     */
    @Expose
    @SerializedName("promocyFormula")
    private String promocyFormula;
    @Expose
    @SerializedName("promocyName")
    private String promocyName;
    @Expose
    @SerializedName("promocyType")
    private String promocyType;
    /**
     * promocyValue is text, so callers must parse it before computing an amount, and a non-numeric
     * or null value would fail there, not here.
     */
    @Expose
    @SerializedName("promocyValue")
    private String promocyValue;

    public String getAmountFeeType() {
        return amountFeeType;
    }

    public String getCreditAccountNo() {
        return creditAccountNo;
    }

    public String getCreditAccountSource() {
        return creditAccountSource;
    }

    public String getDebitAccountNo() {
        return debitAccountNo;
    }

    public String getDebitAccountSource() {
        return debitAccountSource;
    }

    public String getMessage() {
        return message;
    }

    public String getObjectApply() {
        return objectApply;
    }

    public String getPromocyFormula() {
        return promocyFormula;
    }

    public String getPromocyName() {
        return promocyName;
    }

    public String getPromocyType() {
        return promocyType;
    }

    public String getPromocyValue() {
        return promocyValue;
    }

    /**
     * Setters let code build or change a promotion after parsing, storing any value, null
     * included, without conversion.
     */
    public void setAmountFeeType(String amountFeeType) {
        this.amountFeeType = amountFeeType;
    }

    public void setCreditAccountNo(String creditAccountNo) {
        this.creditAccountNo = creditAccountNo;
    }

    public void setCreditAccountSource(String creditAccountSource) {
        this.creditAccountSource = creditAccountSource;
    }

    public void setDebitAccountNo(String debitAccountNo) {
        this.debitAccountNo = debitAccountNo;
    }

    public void setDebitAccountSource(String debitAccountSource) {
        this.debitAccountSource = debitAccountSource;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObjectApply(String objectApply) {
        this.objectApply = objectApply;
    }

    public void setPromocyFormula(String promocyFormula) {
        this.promocyFormula = promocyFormula;
    }

    public void setPromocyName(String promocyName) {
        this.promocyName = promocyName;
    }

    public void setPromocyType(String promocyType) {
        this.promocyType = promocyType;
    }

    public void setPromocyValue(String promocyValue) {
        this.promocyValue = promocyValue;
    }
}

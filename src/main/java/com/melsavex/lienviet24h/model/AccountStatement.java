/*
 * Holds one account statement as Gson reads it from JSON, in eleven String fields bound to JSON
 * keys and an unannotated viewType int. Apart from plain getters and setters, getStatementPeriod
 * is the only logic: it parses statDate as yyyy-MM-dd and returns the month number as text, or an
 * empty string when parsing fails.
 */
package com.melsavex.lienviet24h.model;

import android.annotation.SuppressLint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AccountStatement {

    @SerializedName("accountNbr")
    @Expose
    private String accountNbr;
    @SerializedName("cashLimit")
    @Expose
    private String cashLimit;
    @SerializedName("closingBal")
    @Expose
    private String closingBal;
    @SerializedName("creditLimit")
    @Expose
    private String creditLimit;
    @SerializedName("dateFormat")
    @Expose
    private String dateFormat;
    @SerializedName("invoiceId")
    @Expose
    private String invoiceId;
    @SerializedName("minDue")
    @Expose
    private String minDue;
    @SerializedName("openingBal")
    @Expose
    private String openingBal;
    @SerializedName("paymentDate")
    @Expose
    private String paymentDate;
    /**
     * getStatementPeriod reads this field and expects it to begin with a yyyy-MM-dd date.
     */
    @SerializedName("statDate")
    @Expose
    private String statDate;
    @SerializedName("useinStat")
    @Expose
    private String useinStat;

    private int viewType = 1;

    public String getAccountNbr() {
        return accountNbr;
    }

    public String getCashLimit() {
        return cashLimit;
    }

    public String getClosingBal() {
        return closingBal;
    }

    public String getCreditLimit() {
        return creditLimit;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public String getMinDue() {
        return minDue;
    }

    public String getOpeningBal() {
        return openingBal;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getStatDate() {
        return statDate;
    }

    @SuppressLint("SimpleDateFormat")
    public String getStatementPeriod() {
        // The pattern is fixed and does not read the dateFormat field. The parser is lenient by
        // default and reads only the leading date, so 2023-07-15T10:00 gives 7, and 2023-13-01
        // rolls over to January 2024 and gives 1.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {

            // Date Parsing

            Date date = simpleDateFormat.parse(statDate);

            // Get Calendar Instance

            Calendar calendar = Calendar.getInstance();

            // Set Calendar time as StatDate

            if (date != null) {
                calendar.setTime(date);

                // Calendar months are zero-based, return 1 - 12

                return String.valueOf(calendar.get(Calendar.MONTH) + 1);
            }

        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        // Reached when statDate does not parse, so callers get an empty string instead of a month.
        return "";
    }

    public String getUseinStat() {
        return useinStat;
    }

    public int getViewType() {
        return viewType;
    }

    public void setAccountNbr(String accountNbr) {
        this.accountNbr = accountNbr;
    }

    public void setCashLimit(String cashLimit) {
        this.cashLimit = cashLimit;
    }

    public void setClosingBal(String closingBal) {
        this.closingBal = closingBal;
    }

    public void setCreditLimit(String creditLimit) {
        this.creditLimit = creditLimit;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public void setMinDue(String minDue) {
        this.minDue = minDue;
    }

    public void setOpeningBal(String openingBal) {
        this.openingBal = openingBal;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setStatDate(String statDate) {
        this.statDate = statDate;
    }

    public void setUseinStat(String useinStat) {
        this.useinStat = useinStat;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

}

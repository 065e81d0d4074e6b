package com.melsavex.lienviet24h.model;

import android.annotation.SuppressLint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CardTransactionRecord {


    @SerializedName("traceCode")
    @Expose
    private String traceCode;
    @SerializedName("transactionAmount")
    @Expose
    private String transactionAmount;
    @SerializedName("transactionDate")
    @Expose
    private String transactionDate;
    @SerializedName("cardMask")
    @Expose
    private String cardMask;
    @SerializedName("billAmount")
    @Expose
    private String billAmount;
    @SerializedName("authorizationCode")
    @Expose
    private String authorizationCode;
    @SerializedName("referenceNumber")
    @Expose
    private String referenceNumber;
    @SerializedName("billCurrency")
    @Expose
    private String billCurrency;
    @SerializedName("transactionDesc")
    @Expose
    private String transactionDesc;
    @SerializedName("transactionCurrency")
    @Expose
    private String transactionCurrency;
    @SerializedName("transactionType")
    @Expose
    private String transactionType;


    @SerializedName("transactionResult")
    @Expose
    private String transactionResult;

    @SerializedName("transactionTypeName")
    @Expose
    private String transactionTypeName;

    public String getAuthorizationCode() {
        return authorizationCode;
    }

    public String getBillAmount() {
        return billAmount;
    }

    public String getBillCurrency() {
        return billCurrency;
    }

    public String getCardMask() {
        return cardMask;
    }

    @SuppressLint("SimpleDateFormat")
    public String getDate() {
        String date = "";
        try {
            // A new formatter per call, because SimpleDateFormat holds mutable state and is not
            // thread-safe.
            SimpleDateFormat input = new SimpleDateFormat("dd/MM/yyyy");
            // parse reads only a leading match, so a value with a trailing time still parses and
            // the time is dropped. The formatter is lenient by default, so an out-of-range day
            // rolls into the next month instead of failing. Null or unparseable input throws and
            // ends in "".
            Date parsed = input.parse(transactionDate);
            if (parsed != null) {
                // Uses the same pattern and time zone on both sides, so the day is re-padded but
                // not shifted.
                date = input.format(parsed);
            }
        } catch (Exception ignored) {
        }
        return date;

    }

    // Joins the backslash-separated parts of the description after the first one, last part first, with dashes.
    public String getLocation() {
        try {
            // Regex for one literal backslash. split drops trailing empty parts, so the last part
            // is never empty.
            final String[] parts = transactionDesc.split("\\\\");
            final int length = parts.length;
            final StringBuilder joined = new StringBuilder();

            // Index 0 is skipped. For example, parts A, B, C build "C-B-".
            for (int i = length - 1; i >= 1; i--) {
                joined.append(parts[i].concat("-"));
            }

            // Drops the final dash. With no backslash the loop never runs and the builder is
            // empty, so substring(0, -1) throws and the catch returns "".
            String location = joined.substring(0, joined.length() - 1);
            // Strips the one extra dash left when the second part is empty, which happens with two
            // adjacent backslashes after the first part: "C--" becomes "C-" and then "C".
            if (location.endsWith("-")) {
                location = location.substring(0, location.length() - 1);
            }

            return location;
        } catch (Exception ex) {
            // A null description also lands here, thrown by the split call.
            return "";
        }
    }

    public String getReferenceNumber() {
        return referenceNumber;
    }

    @SuppressLint("SimpleDateFormat")
    public String getTime() {
        String time = "";
        try {
            // Needs the full date-and-time pattern. A date-only value fails here and returns "".
            SimpleDateFormat input = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            Date parsed = input.parse(transactionDate);
            if (parsed != null) {
                time = new SimpleDateFormat("HH:mm:ss").format(parsed);
            }
        } catch (Exception ignored) {
        }
        return time;
    }

    public String getTraceCode() {
        return traceCode;
    }

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getTransactionCurrency() {
        return transactionCurrency;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getTransactionDesc() {
        return transactionDesc;
    }

    public String getTransactionResult() {
        return transactionResult;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getTransactionTypeName() {
        return transactionTypeName;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.authorizationCode = authorizationCode;
    }

    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    public void setBillCurrency(String billCurrency) {
        this.billCurrency = billCurrency;
    }

    public void setCardMask(String cardMask) {
        this.cardMask = cardMask;
    }

    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setTraceCode(String traceCode) {
        this.traceCode = traceCode;
    }

    public void setTransactionAmount(String transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setTransactionCurrency(String transactionCurrency) {
        this.transactionCurrency = transactionCurrency;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public void setTransactionDesc(String transactionDesc) {
        this.transactionDesc = transactionDesc;
    }

    public void setTransactionResult(String transactionResult) {
        this.transactionResult = transactionResult;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public void setTransactionTypeName(String transactionTypeName) {
        this.transactionTypeName = transactionTypeName;
    }
}

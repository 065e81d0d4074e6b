package com.brarador.vetaulib.Entity;

import com.brarador.vetaulib.Utils.AppUtils;
import com.google.gson.annotations.SerializedName;

public class BookData {
    @SerializedName("bookId")
    private String bookId;

    @SerializedName("payCode")
    private String payCode;

    @SerializedName("bookCode")
    private String bookCode;

    @SerializedName("status")
    private String status;

    @SerializedName("amount")
    private String amount;

    @SerializedName("amountPay")
    private String amountPay;

    @SerializedName("createDate")
    private String createDate;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getPayCode() {
        return payCode;
    }

    public void setPayCode(String payCode) {
        this.payCode = payCode;
    }

    public String getBookCode() {
        return bookCode;
    }

    public String getStatus() {
        return status;
    }

    public String getAmountFormat() {
        return AppUtils.formatCurrency(amount);
    }

    public String getAmountPayFormat() {
        return AppUtils.formatCurrency(amountPay);
    }

    public String getDisplayCreateDate() {
        return AppUtils.reformatDateForDisplay(createDate);
    }
}

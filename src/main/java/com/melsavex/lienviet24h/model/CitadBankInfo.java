package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CitadBankInfo {

    /**
     * IS_DIRECT keeps the key's spelling as its field and getter name. Renaming the field is safe
     * only while the annotation stays unchanged.
     */
    @Expose
    @SerializedName("IS_DIRECT")
    private String IS_DIRECT;
    @Expose
    @SerializedName("BANK_CODE")
    private String bankCode;
    @Expose
    @SerializedName("MA_NH")
    private String bankId;
    @Expose
    @SerializedName("BANK_NAME")
    private String bankName;
    @Expose
    @SerializedName("DISPLAY_BANK_NAME")
    private String displayBankName;
    @Expose
    @SerializedName("IMAGE")
    private String image;
    @Expose
    @SerializedName("LIST_MANUAL")
    private String listManual;
    /**
     * orderCode and orderId come from the separate keys ORDER_CODE and ORDER_ID and are not linked
     * to each other here.
     */
    @Expose
    @SerializedName("ORDER_CODE")
    private String orderCode;
    @Expose
    @SerializedName("ORDER_ID")
    private String orderId;
    /**
     * RECORD_STAT and WALKIN are kept as raw strings, and no flag values are interpreted in this
     * class.
     */
    @Expose
    @SerializedName("RECORD_STAT")
    private String recordStat;
    @Expose
    @SerializedName("WALKIN")
    private String walkin;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public String getDisplayBankName() {
        return displayBankName;
    }

    public String getIS_DIRECT() {
        return IS_DIRECT;
    }

    public String getImage() {
        return image;
    }

    public String getListManual() {
        return listManual;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getRecordStat() {
        return recordStat;
    }

    public String getWalkin() {
        return walkin;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setDisplayBankName(String displayBankName) {
        this.displayBankName = displayBankName;
    }

    public void setIS_DIRECT(String IS_DIRECT) {
        this.IS_DIRECT = IS_DIRECT;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setListManual(String listManual) {
        this.listManual = listManual;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRecordStat(String recordStat) {
        this.recordStat = recordStat;
    }

    public void setWalkin(String walkin) {
        this.walkin = walkin;
    }
}

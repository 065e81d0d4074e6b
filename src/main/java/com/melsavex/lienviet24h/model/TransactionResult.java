/*
 * Reports the outcome of one transaction as Gson reads it from JSON: ID, time, amount, balance
 * after, status, server message and product codes. Every field is a string that stays null when
 * its key is missing. The class holds no logic, so any status test or number parse is up to the
 * caller.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionResult {
    @Expose
    @SerializedName("transId")
    private String transId;

    @Expose
    @SerializedName("transTime")
    private String transTime;

    @Expose
    @SerializedName("commonAmount")
    private String commonAmount;

    /**
     * fromBalanceAfter is reported separately and is not computed from commonAmount or any other
     * field in this class.
     */
    @Expose
    @SerializedName("fromBalanceAfter")
    private String fromBalanceAfter;

    /**
     * transStatus is free text here, with no set of allowed values enforced. Comparisons against
     * it must match the server's exact spelling and case.
     */
    @Expose
    @SerializedName("transStatus")
    private String transStatus;

    /**
     * responseMessage is passed through unchanged, so it can be null even when a status is
     * present.
     */
    @Expose
    @SerializedName("responseMessage")
    private String responseMessage;

    /**
     * productCode, productId and productCategoryCode are separate strings, and nothing ties them
     * together here.
     */
    @Expose
    @SerializedName("productCode")
    private String productCode;

    @Expose
    @SerializedName("productId")
    private String productId;

    @Expose
    @SerializedName("productCategoryCode")
    private String productCategoryCode;

    @Expose
    @SerializedName("transName")
    private String transName;

    public String getCommonAmount() {
        return commonAmount;
    }

    public String getFromBalanceAfter() {
        return fromBalanceAfter;
    }

    public String getProductCategoryCode() {
        return productCategoryCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getTransId() {
        return transId;
    }

    public String getTransName() {
        return transName;
    }

    public String getTransStatus() {
        return transStatus;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setCommonAmount(String commonAmount) {
        this.commonAmount = commonAmount;
    }

    public void setFromBalanceAfter(String fromBalanceAfter) {
        this.fromBalanceAfter = fromBalanceAfter;
    }

    public void setProductCategoryCode(String productCategoryCode) {
        this.productCategoryCode = productCategoryCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setTransName(String transName) {
        this.transName = transName;
    }

    public void setTransStatus(String transStatus) {
        this.transStatus = transStatus;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

}

/*
 * Carries the gift details that Gson parses from the "payload" key of a GiftResponse. Every field,
 * amount and userId included, is kept as a String, so no number parsing or validation happens
 * here. The accessors read and write the fields unchanged, and callers must interpret or format
 * the values themselves.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiftData {
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("productCode")
    private String productCode;
    @Expose
    @SerializedName("source")
    private String source;
    @Expose
    @SerializedName("trans_id")
    private String trans_id;
    @Expose
    @SerializedName("itemId")
    private String itemId;
    /**
     * Stored exactly as sent, as text, so any formatting or arithmetic has to parse it first.
     */
    @Expose
    @SerializedName("amount")
    private String amount;
    @Expose
    @SerializedName("senderName")
    private String senderName;
    @Expose
    @SerializedName("userId")
    private String userId;
    @Expose
    @SerializedName("senderPhone")
    private String senderPhone;
    @Expose
    @SerializedName("icon")
    private String icon;
    /**
     * Snake_case like trans_id. Its accessors keep the underscore in their names.
     */
    @Expose
    @SerializedName("from_user_avatar")
    private String from_user_avatar;

    public String getAmount() {
        return amount;
    }

    public String getFrom_user_avatar() {
        return from_user_avatar;
    }

    public String getIcon() {
        return icon;
    }

    public String getItemId() {
        return itemId;
    }

    public String getMessage() {
        return message;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getSenderName() {
        return senderName;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public String getSource() {
        return source;
    }

    public String getTrans_id() {
        return trans_id;
    }

    public String getUserId() {
        return userId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setFrom_user_avatar(String from_user_avatar) {
        this.from_user_avatar = from_user_avatar;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTrans_id(String trans_id) {
        this.trans_id = trans_id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

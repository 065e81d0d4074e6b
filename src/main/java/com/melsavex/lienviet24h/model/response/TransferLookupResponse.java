/*
 * Holds a transfer lookup result as eight Strings mapped by Gson: the input type and value, the
 * credit side's account number, name, phone and avatar, the debit account status and a recipient
 * user name. The getters return each value as parsed, so any of them is null when the server omits
 * its key, and no field is converted to a number or enum.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferLookupResponse extends BaseResponse {

    @Expose
    @SerializedName("inputType")
    private String inputType;

    @Expose
    @SerializedName("inputValue")
    private String inputValue;

    @Expose
    @SerializedName("creditAccountNo")
    private String creditAccountNo;

    @Expose
    @SerializedName("creditName")
    private String creditName;

    @Expose
    @SerializedName("creditPhone")
    private String creditPhone;

    @Expose
    @SerializedName("debitAccountStatus")
    private String debitAccountStatus;

    @Expose
    @SerializedName("toUserName")
    private String toUserName;

    /**
     * Kept as a raw String; this class does not interpret its form.
     */
    @Expose
    @SerializedName("creditUserAvatar")
    private String creditUserAvatar;

    public String getCreditAccountNo() {
        return creditAccountNo;
    }

    public String getCreditName() {
        return creditName;
    }

    public String getCreditPhone() {
        return creditPhone;
    }

    public String getCreditUserAvatar() {
        return creditUserAvatar;
    }

    public String getDebitAccountStatus() {
        return debitAccountStatus;
    }

    public String getInputType() {
        return inputType;
    }

    public String getInputValue() {
        return inputValue;
    }

    public String getToUserName() {
        return toUserName;
    }
}

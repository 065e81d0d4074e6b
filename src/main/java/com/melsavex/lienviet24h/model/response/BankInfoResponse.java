/*
 * Gson-mapped reply that carries a bank's code, name and object name as strings. Each getter
 * returns an empty string in place of any value that FormatUtils.isBlankString judges blank.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.util.FormatUtils;

public class BankInfoResponse extends BaseResponse {
    @SerializedName("bankCode")
    @Expose
    private String bankCode;

    @SerializedName("bankName")
    @Expose
    private String bankName;

    @SerializedName("objectName")
    @Expose
    private String objectName;

    /**
     * A blank code comes back as "", so callers compare against the empty string rather than
     * testing the raw field.
     */
    public String getBankCode() {
        return FormatUtils.isBlankString(bankCode) ? "" : bankCode;
    }

    public String getBankName() {
        return FormatUtils.isBlankString(bankName) ? "" : bankName;
    }

    public String getObjectName() {
        return FormatUtils.isBlankString(objectName) ? "" : objectName;
    }
}

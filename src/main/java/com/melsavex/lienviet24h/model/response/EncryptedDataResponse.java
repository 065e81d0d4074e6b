/*
 * Gson-mapped reply holding one string of encrypted data, returned as received; nothing here
 * decrypts it.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EncryptedDataResponse extends BaseResponse {
    @SerializedName("encryptedData")
    @Expose
    private String encryptedData;

    public String getEncryptedData() {
        return encryptedData;
    }
}

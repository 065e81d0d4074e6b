/*
 * Reads the userEmail array as EmailRecord objects; despite the singular key it holds a list,
 * returned by reference.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.EmailRecord;

import java.util.List;

public class UserEmailResponse extends BaseResponse {
    @Expose
    @SerializedName("userEmail")
    private List<EmailRecord> userEmail;

    public List<EmailRecord> getUserEmail() {
        return userEmail;
    }
}

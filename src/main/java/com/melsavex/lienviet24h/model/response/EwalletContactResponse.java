/*
 * Reads the ewalletContact array into EwalletProfile objects; the getter name is plural while the
 * JSON key is singular, and it returns the stored list.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.EwalletProfile;

import java.util.List;

public class EwalletContactResponse extends BaseResponse {
    @Expose
    @SerializedName("ewalletContact")
    private List<EwalletProfile> ewalletContact;

    public List<EwalletProfile> getEwalletContacts() {
        return ewalletContact;
    }
}

/*
 * Request body wrapping a list of EwalletProfile entries under the key contact; Gson serializes
 * the list as a JSON array.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.EwalletProfile;

import java.util.List;

public class ContactListRequest extends BaseRequest {

    @Expose
    @SerializedName("contact")
    private List<EwalletProfile> contact;

    public void setContact(List<EwalletProfile> contact) {
        this.contact = contact;
    }
}

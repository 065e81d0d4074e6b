/*
 * Request body for registering with a mobile phone, customer name, password and public key. Each
 * field is filled through its setter and written by Gson as a string.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegistrationRequest extends BaseRequest {

    @Expose
    @SerializedName("mobilePhone")
    private String mobilePhone;

    @Expose
    @SerializedName("customerName")
    private String customerName;

    @Expose
    @SerializedName("password")
    private String password;

    /**
     * publicKey is a String, so any key material must already be encoded as text before it is set.
     */
    @Expose
    @SerializedName("publicKey")
    private String publicKey;

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }
}

/*
 * Carries a captcha image string, its label and a secure hash, each mapped to its JSON key by Gson
 * annotations.
 */
package com.melsavex.lienviet24h.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaptchaImage {

    @SerializedName("secureHash") @Expose private String secureHash;
    @SerializedName("base64") @Expose private String base64;
    @SerializedName("label") @Expose private String label;

    /**
     * Leaves secureHash null until setSecureHash or Gson sets it. As there is no no-argument
     * constructor, Gson decoding does not run this constructor.
     */
    public CaptchaImage(String base64, String label) {
        this.base64 = base64;
        this.label = label;
    }

    public String getBase64() {
        return base64;
    }

    public String getLabel() {
        return label;
    }

    public String getSecureHash() {
        return secureHash;
    }

    public void setBase64(String base64) {
        this.base64 = base64;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSecureHash(String secureHash) {
        this.secureHash = secureHash;
    }
}

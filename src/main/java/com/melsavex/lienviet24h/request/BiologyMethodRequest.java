/*
 * Sends a single biologyMethod string. CardAuthRequest carries the same key alongside card
 * credentials.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BiologyMethodRequest extends BaseRequest {
    @Expose
    @SerializedName("biologyMethod")
    private String biologyMethod;

    public void setBiologyMethod(String biologyMethod) {
        this.biologyMethod = biologyMethod;
    }
}

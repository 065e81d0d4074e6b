/*
 * Request body pairing a customer id with a link id. Its custId sits in the body, apart from the
 * header's customer id taken from RequestPayload.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerLinkRequest extends BaseRequest {
    @SerializedName("custId")
    @Expose
    private String custId;
    @SerializedName("linkId")
    @Expose
    private String linkId;

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setLinkId(String linkId) {
        this.linkId = linkId;
    }

}

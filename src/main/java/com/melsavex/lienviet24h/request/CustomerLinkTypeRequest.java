/*
 * Request body with a customer id and a link object type. Unlike the other request classes, it
 * does not extend BaseRequest, so it carries only these two fields.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerLinkTypeRequest {
    @Expose
    @SerializedName("custId")
    private String custId;
    @Expose
    @SerializedName("linkObjectType")
    private String linkObjectType;

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setLinkObjectType(String linkObjectType) {
        this.linkObjectType = linkObjectType;
    }
}

/*
 * Request body identifying one customer link: the customer id, the linked object and its type.
 * These are sent under the keys custId, linkObject and linkObjectType alongside the BaseRequest
 * content.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerLinkDetailRequest extends BaseRequest {
    @Expose
    @SerializedName("custId")
    private String custId;
    @Expose
    @SerializedName("linkObject")
    private String linkObject;
    @Expose
    @SerializedName("linkObjectType")
    private String linkObjectType;

    public void setLinkObject(String linkObject) {
        this.linkObject = linkObject;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setLinkObjectType(String linkObjectType) {
        this.linkObjectType = linkObjectType;
    }
}

/*
 * Carries a type and a productGroup, both strings with plain setters. The two fields list their
 * annotations in different orders, which has no effect on their JSON keys.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionTypeRequest extends BaseRequest {
    @Expose
    @SerializedName("productGroup")
    private String productGroup;


    @SerializedName("type")
    @Expose
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public void setProductGroup(String productGroup) {
        this.productGroup = productGroup;
    }
}

/*
 * Sends a single product code under "productCode". It is set through setProductCode and is null
 * until then.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductCodeRequest extends BaseRequest {
    @Expose
    @SerializedName("productCode")
    private String productCode;

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }
}

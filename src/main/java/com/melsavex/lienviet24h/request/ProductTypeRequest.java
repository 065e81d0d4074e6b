/*
 * Wraps a single product type String under the JSON key productType for a Gson request body.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductTypeRequest extends BaseRequest {
@Expose(serialize = true)
@SerializedName("productType")
private String productType;

public void setProductType(String productType) {
        this.productType = productType;
        }
        }

package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Only productCode. Left unset, the body carries just BaseRequest's fields.
 */
public class CardListRequest extends BaseRequest {
@Expose(serialize = true)
@SerializedName("productCode")
private String productCode;

public void setProductCode(String productCode) {
        this.productCode = productCode;
        }
        }

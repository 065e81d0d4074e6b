/*
 * Pairs a product code with an input value as two Strings in a Gson request body; each stays null
 * unless its setter is called.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductInputRequest extends BaseRequest {
@Expose(serialize = true)
@SerializedName("productCode")
private String productCode;

/**
 * inputValue is sent as given; it is neither parsed nor checked against productCode.
 */
@Expose(serialize = true)
@SerializedName("inputValue")
private String inputValue;

public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
        }

public void setProductCode(String productCode) {
        this.productCode = productCode;
        }
        }

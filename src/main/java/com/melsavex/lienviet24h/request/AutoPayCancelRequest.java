package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Every key is a String, including cardNumber and customerNumber, so leading zeros survive.
 * Setters do no format check.
 */
public class AutoPayCancelRequest extends BaseRequest {
@Expose(serialize = true)
@SerializedName("productCode")
private String productCode;

@Expose(serialize = true)
@SerializedName("cardAccount")
private String cardAccount;

@Expose(serialize = true)
@SerializedName("cardNumber")
private String cardNumber;

@Expose(serialize = true)
@SerializedName("customerNumber")
private String customerNumber;

/**
 * sourceType and sourceValue are set independently, and nothing here ties one to the other.
 */
@Expose(serialize = true)
@SerializedName("sourceType")
private String sourceType;

@Expose(serialize = true)
@SerializedName("sourceValue")
private String sourceValue;

public void setCardAccount(String cardAccount) {
        this.cardAccount = cardAccount;
        }

public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        }

public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
        }

public void setProductCode(String productCode) {
        this.productCode = productCode;
        }

public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
        }

public void setSourceValue(String sourceValue) {
        this.sourceValue = sourceValue;
        }
        }

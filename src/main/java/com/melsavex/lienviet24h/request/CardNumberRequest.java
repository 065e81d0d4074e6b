/*
 * Wraps a single card number String under the JSON key cardNumber for a Gson request body.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardNumberRequest extends BaseRequest {
@Expose(serialize = true)
@SerializedName("cardNumber")
private String cardNumber;

public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        }
        }

/*
 * Sends a list of CreditPayment entries with one amount and one message as a single Gson request
 * body.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.CreditPayment;

import java.util.List;

public class MultiCreditRequest extends BaseRequest {
/**
 * Stored by reference; Gson writes it as a JSON array of CreditPayment objects, an empty list
 * giving an empty array, while null leaves the key out under default settings.
 */
@Expose(serialize = true)
@SerializedName("creditNumbers")
private List<CreditPayment> creditNumbers;

/**
 * The amount is a single String for the whole request, not one per list entry.
 */
@Expose(serialize = true)
@SerializedName("amount")
private String amount;

@Expose(serialize = true)
@SerializedName("message")
private String message;

public void setCreditNumbers(List<CreditPayment> creditNumbers) {
        this.creditNumbers = creditNumbers;
        }

public void setAmount(String amount) {
        this.amount = amount;
        }

public void setMessage(String message) {
        this.message = message;
        }
        }

/*
 * Wraps a single credit account String under the JSON key creditAccount for a Gson request body.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreditAccountRequest extends BaseRequest {
@Expose(serialize = true)
@SerializedName("creditAccount")
private String creditAccount;

public void setCreditAccount(String creditAccount) {
        this.creditAccount = creditAccount;
        }
        }

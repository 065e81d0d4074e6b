/*
 * Wraps a single transaction id String under the JSON key transId for a Gson request body.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionIdRequest extends BaseRequest {
@Expose(serialize = true)
@SerializedName("transId")
private String transId;

public void setTransId(String transId) {
        this.transId = transId;
        }
        }

/*
 * Wraps a single invoice id String under the JSON key invoiceId for a Gson request body.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceRequest extends BaseRequest {
@Expose(serialize = true)
@SerializedName("invoiceId")
private String invoiceId;

public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
        }
        }

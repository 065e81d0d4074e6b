/*
 * Carries one String from the "invoiceData" JSON key, which getInvoiceData hands back unparsed.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvoiceDataResponse extends BaseResponse {

    @Expose
    @SerializedName("invoiceData")
    private String invoiceData;

    public String getInvoiceData() {
        return invoiceData;
    }
}

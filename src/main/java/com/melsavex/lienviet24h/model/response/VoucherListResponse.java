/*
 * Gson-mapped reply carrying a list of TicketInfo entries read from the singular JSON key voucher.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.TicketInfo;

import java.util.List;

public class VoucherListResponse extends BaseResponse {
    @SerializedName("voucher")
    @Expose
    private List<TicketInfo> voucher;

    public List<TicketInfo> getVoucher() {
        return voucher;
    }
}

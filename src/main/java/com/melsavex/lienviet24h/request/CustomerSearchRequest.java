/*
 * Request body carrying a search column, a merchant site id and a customer code. All three are
 * strings, set independently and serialized under their own keys beside the BaseRequest header.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerSearchRequest extends BaseRequest {
    @SerializedName("searchColumn")
    @Expose
    private String searchColumn;
    @SerializedName("merchantSiteId")
    @Expose
    private String merchantSiteId;
    @SerializedName("customerCode")
    @Expose
    private String customerCode;

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public void setMerchantSiteId(String merchantSiteId) {
        this.merchantSiteId = merchantSiteId;
    }

    public void setSearchColumn(String searchColumn) {
        this.searchColumn = searchColumn;
    }

}

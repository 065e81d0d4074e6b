/*
 * Deserializes servicePayments into MerchantNode objects, each matching that type's JSON shape;
 * the getter hands back the stored list itself.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.MerchantNode;

import java.util.List;

public class ServicePaymentResponse extends BaseResponse {
    @Expose
    @SerializedName("servicePayments")
    private List<MerchantNode> servicePayments;

    public List<MerchantNode> getServicePayments() {
        return servicePayments;
    }
}

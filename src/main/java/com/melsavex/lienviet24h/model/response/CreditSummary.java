/*
 * Deserializes a total amount as text together with a TransferDetail list and a Promotion list;
 * getters return the stored references.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.model.TransferDetail;

import java.util.List;

public class CreditSummary extends BaseResponse {
    @Expose
    @SerializedName("totalAmount")
    private String totalAmount;
    @Expose
    @SerializedName("creditTransDetails")
    private List<TransferDetail> creditTransDetails;
    /**
     * The JSON key is spelled promocies; the field and getter names can change, but this string
     * must stay equal to the server key.
     */
    @Expose
    @SerializedName("promocies")
    private List<Promotion> promocies;

    public List<TransferDetail> getCreditTransDetails() {
        return creditTransDetails;
    }

    public List<Promotion> getPromocies() {
        return promocies;
    }

    public String getTotalAmount() {
        return totalAmount;
    }
}

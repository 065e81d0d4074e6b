/*
 * Marks a transaction as favorite or not by its id, serialized by Gson.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionFavoriteRequest extends BaseRequest {
    @Expose(serialize = true)
    @SerializedName("transId")
    private String transId;

    /**
     * A boxed Boolean under the key isFavorite, so it can be null; left unset, the key is omitted
     * under Gson defaults rather than sent as false.
     */
    @Expose(serialize = true)
    @SerializedName("isFavorite")
    private Boolean favorite;

    public TransactionFavoriteRequest() {
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }
}

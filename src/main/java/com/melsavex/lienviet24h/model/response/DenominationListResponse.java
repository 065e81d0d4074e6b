/*
 * Holds the Denomination list that Gson maps from the "listDenominations" JSON key;
 * getListDenominations returns that list as read, or null if the key is absent.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melsavex.lienviet24h.model.Denomination;

import java.util.List;

public class DenominationListResponse extends BaseResponse {

    @Expose
    @SerializedName("listDenominations")
    private List<Denomination> listDenominations;

    public List<Denomination> getListDenominations() {
        return listDenominations;
    }
}

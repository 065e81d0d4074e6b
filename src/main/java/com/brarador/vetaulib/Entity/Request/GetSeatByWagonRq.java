/*
 * Request body that picks one wagon's seats through three query identifiers. All three fields are
 * write-only for Gson, like those in BaseRq.
 */
package com.brarador.vetaulib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetSeatByWagonRq extends BaseRq {
    @SerializedName("doQueryId")
    @Expose(serialize = true, deserialize = false)
    public String doQueryId;
    @SerializedName("doQueryDataId")
    @Expose(serialize = true, deserialize = false)
    public String doQueryDataId;
    @SerializedName("toaTempId")
    @Expose(serialize = true, deserialize = false)
    public String toaTempId;

    /**
     * Arguments go in positionally as doQueryId, doQueryDataId, toaTempId; since all three are
     * Strings, swapping two still compiles and only changes what is sent.
     */
    public GetSeatByWagonRq(String doQueryId, String doQueryDataId, String toaTempId) {
        this.doQueryId = doQueryId;
        this.doQueryDataId = doQueryDataId;
        this.toaTempId = toaTempId;
    }
}

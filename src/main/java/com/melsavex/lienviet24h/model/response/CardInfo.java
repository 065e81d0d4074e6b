/*
 * Gson-mapped card summary holding six string fields, populated only by deserialization and
 * exposed through getters; fields whose keys are missing stay null.
 */
package com.melsavex.lienviet24h.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardInfo extends BaseResponse {
    @Expose
    @SerializedName("cardId")
    private String cardId;
    /**
     * Read as delivered under cardMask; this class applies no masking of its own.
     */
    @Expose
    @SerializedName("cardMask")
    private String cardMask;
    @Expose
    @SerializedName("embossedName")
    private String embossedName;
    @Expose
    @SerializedName("branchCode")
    private String branchCode;
    @Expose
    @SerializedName("identification")
    private String identification;
    /**
     * Held as text, with no numeric parsing here.
     */
    @Expose
    @SerializedName("afterAvail")
    private String afterAvail;

    public String getAfterAvail() {
        return afterAvail;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCardMask() {
        return cardMask;
    }

    public String getEmbossedName() {
        return embossedName;
    }

    public String getIdentification() {
        return identification;
    }
}

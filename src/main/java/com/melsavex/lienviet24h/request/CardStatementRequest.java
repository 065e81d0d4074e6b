/*
 * Asks for a card's statement over a period, holding a card id and a start and end date as Strings
 * serialized by Gson.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardStatementRequest extends BaseRequest {
    @Expose(serialize = true)
    @SerializedName("cardId")
    private String cardId;

    /**
     * fromDate and toDate are free-form Strings; nothing here checks their format or that fromDate
     * comes before toDate.
     */
    @Expose(serialize = true)
    @SerializedName("fromDate")
    private String fromDate;

    @Expose(serialize = true)
    @SerializedName("toDate")
    private String toDate;

    public CardStatementRequest() {
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}

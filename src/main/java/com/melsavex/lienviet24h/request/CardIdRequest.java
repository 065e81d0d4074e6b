/*
 * Wraps a single card id String under the JSON key cardId for a Gson request body.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardIdRequest extends BaseRequest {
@Expose(serialize = true)
@SerializedName("cardId")
private String cardId;

public void setCardId(String cardId) {
        this.cardId = cardId;
        }
        }

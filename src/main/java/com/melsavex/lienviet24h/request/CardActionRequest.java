/*
 * Request body for an action on one card, holding the card id, a transaction type, the user's
 * password, a token and a biologyMethod value. These fields have setters only and reach the server
 * through Gson serialization under their annotated keys.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardActionRequest extends BaseRequest {

    @Expose
    @SerializedName("cardId")
    private String cardId;
    @Expose
    @SerializedName("transType")
    private String transType;
    @Expose
    @SerializedName("userPwd")
    private String userPwd;
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("biologyMethod")
    private String biologyMethod;

    public void setBiologyMethod(String biologyMethod) {
        this.biologyMethod = biologyMethod;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }
}

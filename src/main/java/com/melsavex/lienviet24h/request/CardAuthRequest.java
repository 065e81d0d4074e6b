/*
 * Bundles a card id, a user password, a token and a biologyMethod value into one authentication
 * body. None of the four fields has a getter, so callers fill it through setters and the values
 * are read only when Gson serializes the object.
 */
package com.melsavex.lienviet24h.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CardAuthRequest extends BaseRequest {
    @Expose
    @SerializedName("cardId")
    private String cardId;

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

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }
}
